/*
 * Shows the lookup table's server rows a page at a time for picking, tying its layout to
 * LookupTablePageFragment. The layout's buttons call back into this fragment, the table comes from
 * the binding, and pages come from the repository's lookup data. It adds select-all for the
 * current page to the base class's paging and row toggling.
 */
package com.ralrimex.form.ui.lookuptable;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;

import com.caltetor.data.Resource;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.evrencoskun.tableview.TableView;
import com.google.gson.JsonObject;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.FragmentLookupTableDataBinding;

import java.util.Map;

/** The lookup table's rows, page by page, over the picked rows: a tapped row is picked or unpicked. */
public class LookupTableDataFragment extends LookupTablePageFragment<FragmentLookupTableDataBinding> {

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_lookup_table_data;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        dataBinding.setCallback(this);
        // Needs the binding and callback in place, so it runs after the base onCreateView; it also
        // requests page 1.
        setUpTable();
        return dataBinding.getRoot();
    }

    @Override
    protected TableView tableView() {
        return dataBinding.tableview;
    }

    @Override
    protected void setPageText(String pageText) {
        dataBinding.setPageText(pageText);
    }

    @Override
    protected LiveData<Resource<LookupTableDataResponse>> request(Map<String, String> request) {
        return repository.getLookupData(request);
    }

    /** Picks every row of the page. */
    @Override
    public void onSelectAll() {
        for (JsonObject row : rows) {
            // Skips rows already picked, so pressing it twice leaves no duplicates in the
            // selection; only the current page's rows are added.
            if (!host().getSelectedRows().contains(row)) {
                host().getSelectedRows().add(row);
            }
        }
        // Redraws so every row of the page shows its check mark.
        showRows();
    }
}
