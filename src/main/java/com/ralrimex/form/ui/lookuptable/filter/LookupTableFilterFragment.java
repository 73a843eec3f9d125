/*
 * Edits a working copy of the host activity's filters, with one text field per table column, and
 * writes that copy back only on done. onCreateView seeds the values map from host().getFilters()
 * and hands the host's columns to the layout. Each FilterHolder's TextWatcher then writes typed
 * text into values under its column's field key. onDone replaces the host's filters with the
 * non-empty values and asks the host to apply them. onClear empties only the working copy, so the
 * host's filters stay as they were until done.
 */
package com.ralrimex.form.ui.lookuptable.filter;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFilterBinding;
import com.ralrimex.form.databinding.ItemLookupTableFilterFieldTextBinding;
import com.ralrimex.form.ui.lookuptable.LookupTableFieldActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A text filter per column of the table; done shows the table's first page under them, clear empties them. */
public class LookupTableFilterFragment extends BaseFragment<MainViewModel, FragmentLookupTableFilterBinding>
        implements LookupTableFilterCallback {
    /**
     * Maps a field key to its typed text. It can hold empty strings, which onDone drops.
     */
    private final Map<String, String> values = new HashMap<>();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_filter;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    private LookupTableFieldActivity host() {
        // Works only inside LookupTableFieldActivity; any other host fails the cast.
        return (LookupTableFieldActivity) requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        values.putAll(host().getFilters());
        dataBinding.setCallback(this);
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        dataBinding.recyclerView.setAdapter(new FilterAdapter());
        dataBinding.setResource(Resource.success(new ArrayList<>(host().getColumns())));
        return dataBinding.getRoot();
    }

    @Override
    public void emptyClick() {
    }

    @Override
    public void onClear() {
        values.clear();
        // The columns are set again so that the shown fields can pick up the emptied map.
        dataBinding.setResource(Resource.success(new ArrayList<>(host().getColumns())));
    }

    @Override
    public void onDone() {
        // The host's filters are cleared first and refilled only with non-empty text. For example,
        // values {name: "", site: "A1"} leaves the host with just site = A1.
        host().getFilters().clear();
        for (Map.Entry<String, String> value : values.entrySet()) {
            if (!TextUtils.isEmpty(value.getValue())) {
                host().getFilters().put(value.getKey(), value.getValue());
            }
        }
        host().applyFilters();
    }

    private class FilterAdapter extends BaseAdapter<FilterHolder, JsonObject> {
        private final List<JsonObject> columns = new ArrayList<>();

        @Override
        public void setData(List<JsonObject> data) {
            columns.clear();
            columns.addAll(data);
            notifyDataSetChanged();
        }

        @NonNull
        @Override
        public FilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new FilterHolder(ItemLookupTableFilterFieldTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull FilterHolder holder, int position) {
            // field is null while the row is rebound, so the watcher ignores the text set below.
            // Without this, a recycled holder would store the new column's value under its
            // previous column's key.
            holder.field = null;
            // Each column object must carry the string members "title" and "field". If one is
            // missing, get returns null and this call fails.
            holder.binding.setLabel(columns.get(position).get("title").getAsString());
            String field = columns.get(position).get("field").getAsString();
            holder.binding.setValue(values.get(field));
            // Applies the text now, while field is still null, rather than on the next frame after
            // field has been restored.
            holder.binding.executePendingBindings();
            holder.field = field;
        }

        @Override
        public int getItemCount() {
            return columns.size();
        }
    }

    private class FilterHolder extends RecyclerView.ViewHolder implements TextWatcher {
        final ItemLookupTableFilterFieldTextBinding binding;
        String field;

        FilterHolder(ItemLookupTableFilterFieldTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.textField.addTextChangedListener(this);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (field != null) {
                values.put(field, s.toString());
            }
        }
    }
}
