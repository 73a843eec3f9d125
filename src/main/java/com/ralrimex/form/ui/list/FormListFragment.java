/*
 * Lists the forms of the session's current project and opens a blank one when tapped.
 * onViewCreated asks the view model for the project's form data, passing whether the device is
 * online, and observes the result. The status always reaches the layout. The form list reaches it
 * only when the resource carries data, rewrapped as a success resource. FormListAdapter draws each
 * Form and starts StandaloneFormActivity with the form's name and id and zero submission and
 * form-data ids.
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
import com.caltetor.core.utils.ConnectivityUtils;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.local.entity.projectone.Form;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentFormListBinding;
import com.ralrimex.form.databinding.ItemFormListBinding;
import com.ralrimex.form.ui.grouping.StandaloneFormActivity;

import java.util.ArrayList;
import java.util.List;

/** The project's forms (fetched when online, else as kept); a form opens in StandaloneFormActivity. */
public class FormListFragment extends BaseFragment<MainViewModel, FragmentFormListBinding> {

    /**
     * Takes no arguments; the project is read from SessionManager when the view is created.
     */
    public static FormListFragment newInstance() {
        return new FormListFragment();
    }

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_form_list;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(new FormListAdapter());
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The project is read from the session when the view is created, so SessionManager must
        // already hold a project by then.
        viewModel.getFormData(ConnectivityUtils.isOnline(getContext()), SessionManager.getInstance().getProject().getIdProject())
                .observe(getViewLifecycleOwner(), resource -> {
                    dataBinding.setStatus(resource.status);
                    // A loading or failed resource may carry no data; in that case only the status
                    // changes and the list keeps what it last showed.
                    if (resource.data != null) {
                        // Only the forms of the returned data are shown. They are wrapped as a
                        // success regardless of the outer status, so the list binding gets a plain
                        // list.
                        dataBinding.setResource(Resource.success(resource.data.getForms()));
                    }
                });
    }

    class FormListAdapter extends BaseAdapter<RecyclerView.ViewHolder, Form> {
        private final List<Form> forms = new ArrayList<>();

        /**
         * Replaces every row with the given forms and redraws the whole list; an empty list clears
         * it.
         */
        @Override
        public void setData(List<Form> data) {
            forms.clear();
            forms.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemFormListBinding binding = ItemFormListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new RecyclerView.ViewHolder(binding.getRoot()) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            Form form = forms.get(position);
            ItemFormListBinding binding = DataBindingUtil.getBinding(holder.itemView);
            // executePendingBindings applies the new form immediately, before the row is laid out,
            // so a recycled row shows no stale form.
            binding.setItem(form);
            binding.executePendingBindings();
            // Passes zero for the submission and form-data ids, where the drafts list passes a
            // draft's stored ids.
            holder.itemView.setOnClickListener(v -> startActivity(StandaloneFormActivity.newIntent(getContext(),
                    form.getFormName(), form.getIdForm(), 0, 0)));
        }

        @Override
        public int getItemCount() {
            return forms.size();
        }
    }
}
