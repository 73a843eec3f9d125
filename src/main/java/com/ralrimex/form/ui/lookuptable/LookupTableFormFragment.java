package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.ui.Submittable;
import com.caltetor.core.viewmodel.MainViewModel;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableFormBinding;

/** The rows picked for a lookup-table field: search opens the table, clear empties the pick, submit returns it. */
public class LookupTableFormFragment extends BaseFragment<MainViewModel, FragmentLookupTableFormBinding>
        implements LookupTableFormListener, Submittable {
    private final LookupTableAdapter adapter = new LookupTableAdapter();

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_form;
    }

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(this);
        dataBinding.tableview.setAdapter(adapter);
        showSelection();
        return dataBinding.getRoot();
    }

    /** Shows the picked rows and their count. */
    void showSelection() {
        LookupTableFieldActivity host = (LookupTableFieldActivity) requireActivity();
        adapter.setRows(host.getColumns(), host.getSelectedRows(), host.getSelectedRows());
        dataBinding.setSelectionText(host.getSelectedRows().size() + " selected");
    }

    @Override
    public void onOpenLookupTable() {
        ((LookupTableFieldActivity) requireActivity()).openLookupTable();
    }

    @Override
    public void onClearSelectedRows() {
        ((LookupTableFieldActivity) requireActivity()).getSelectedRows().clear();
        showSelection();
    }

    @Override
    public void submit() {
        ((LookupTableFieldActivity) requireActivity()).finishWithSelection();
    }

    @Override
    public boolean showSubmit() {
        return true;
    }
}
