/*
 * Lists the form submissions kept as drafts and reopens one when it is tapped. onCreateView sets
 * up a vertical list with FormDraftListAdapter. onViewCreated then observes the view model's
 * drafts and passes each resource's status, and the resource itself, to the layout binding. Each
 * row's click builds a StandaloneFormActivity intent from the draft's name and its form,
 * submission and form-data ids, so the draft reopens with its stored values.
 */
package com.ralrimex.form.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormDraftsBinding;
import com.ralrimex.form.databinding.ItemFormDraftListBinding;
import com.ralrimex.form.ui.grouping.StandaloneFormActivity;

import java.util.ArrayList;
import java.util.List;

/** The form drafts kept on the device; a draft reopens in StandaloneFormActivity with its values. */
public class FormDraftsFragment extends BaseFragment<MainViewModel, FragmentFormDraftsBinding> {

    /**
     * Takes no arguments; everything shown comes from MainViewModel once the view exists.
     */
    public static FormDraftsFragment newInstance() {
        return new FormDraftsFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_drafts;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base call inflates the layout into dataBinding, so the recycler view can only be
        // reached after it.
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(new FormDraftListAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Observing with the view lifecycle owner stops updates when the view is destroyed, even
        // if the fragment itself lives on.
        viewModel.getDrafts().observe(getViewLifecycleOwner(), resource -> {
            dataBinding.setStatus(resource.status);
            dataBinding.setResource(resource);
        });
    }

    /**
     * An inner, non-static class, so its click listener can call the fragment's startActivity and
     * getContext.
     */
    class FormDraftListAdapter extends BaseAdapter<RecyclerView.ViewHolder, FormSubmissionEntity> {
        private final List<FormSubmissionEntity> forms = new ArrayList<>();

        @Override
        public void setData(List<FormSubmissionEntity> data) {
            // Replaces the whole list, so an empty list clears every row; notifyDataSetChanged
            // redraws all rows because no finer change is known.
            forms.clear();
            forms.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFormDraftListBinding binding = ItemFormDraftListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            // An anonymous subclass is used because RecyclerView.ViewHolder is abstract; the
            // binding is fetched again from itemView in onBindViewHolder.
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            FormSubmissionEntity form = forms.get(position);
            ItemFormDraftListBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.setItem(form);
            // Applies the bound item at once, so a recycled row never shows the previous draft for
            // a frame.
            binding.executePendingBindings();
            // The listener is set on every bind and replaces the one left by the row's previous
            // item, so a tap opens the draft the row now shows.
            holder.itemView.setOnClickListener(v -> startActivity(StandaloneFormActivity.newIntent(getContext(),
                    form.getDraftName(), form.getIdForm(), form.getIdFormSubmission(), form.getIdFormData())));
        }

        @Override
        public int getItemCount() {
            return forms.size();
        }
    }
}
