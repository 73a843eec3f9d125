/*
 * Provides shared paging for table screens drawn from the server. setUpTable attaches the adapter,
 * registers this fragment as the tap listener and loads page 1. load fetches a page through the
 * subclass's request, using the host's pageRequest. On success it records the page, derives the
 * page count from the total, replaces the host's columns and this page's rows, and redraws.
 * Tapping a cell or row header toggles that row in the host's shared selection, while prev, next,
 * refresh and filter drive load and the host.
 */
package com.ralrimex.form.ui.lookuptable;

import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.ui.BaseFragment;
import com.caltetor.core.viewmodel.MainViewModel;
import com.caltetor.data.Resource;
import com.caltetor.data.Status;
import com.caltetor.data.remote.model.projectone.LookupTableDataResponse;
import com.caltetor.data.repository.projectone.FormRepository;
import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.listener.ITableViewListener;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A page of a table's rows from the server (LookupTableDataFragment, TowerEquipmentFormFragment): paging,
 * refresh and filter, and a tap on a row adds it to the selection or takes it out.
 */
public abstract class LookupTablePageFragment<B extends ViewDataBinding> extends BaseFragment<MainViewModel, B>
        implements LookupTableCallback, ITableViewListener {
    @Inject
    FormRepository repository;

    protected final LookupTableAdapter adapter = new LookupTableAdapter();
    /**
     * Holds only the current page's rows; tap positions index into this list.
     */
    protected final List<JsonObject> rows = new ArrayList<>();
    /**
     * Page numbers start at 1; page changes only after a page arrives, so a failed load keeps the
     * old number.
     */
    private int page = 1;
    private int pages = 1;

    protected abstract TableView tableView();

    protected abstract void setPageText(String pageText);

    protected abstract LiveData<Resource<LookupTableDataResponse>> request(Map<String, String> request);

    @Override
    public Class<MainViewModel> getViewModel() {
        return MainViewModel.class;
    }

    protected LookupTableFieldActivity host() {
        return (LookupTableFieldActivity) requireActivity();
    }

    /** Sets up the table and shows the first page. */
    protected void setUpTable() {
        tableView().setAdapter(adapter);
        tableView().setTableViewListener(this);
        load(1);
    }

    void load(int page) {
        // Each load observes a new LiveData tied to the view lifecycle, so results stop arriving
        // once the view is gone.
        request(host().pageRequest(page)).observe(getViewLifecycleOwner(), resource -> {
            if (resource.status == Status.SUCCESS && resource.data != null) {
                this.page = page;
                // Ceiling division: a total of 23 gives (23 + 9) / 10 = 3 pages, while a total of
                // 0 gives 0, raised to 1 so the text reads 1 / 1.
                pages = Math.max(1, (resource.data.getTotal() + LookupTableFieldActivity.PAGE_SIZE - 1) / LookupTableFieldActivity.PAGE_SIZE);
                // A response without columns keeps the current ones.
                if (resource.data.getColumns() != null) {
                    host().getColumns().clear();
                    host().getColumns().addAll(resource.data.getColumns());
                }
                rows.clear();
                // A null row list leaves the page empty.
                if (resource.data.getRows() != null) {
                    rows.addAll(resource.data.getRows());
                }
                showRows();
                setPageText(this.page + " / " + pages);
            } else if (resource.status == Status.ERROR) {
                // An error keeps the current page and rows and shows the server's message.
                Toast.makeText(getContext(), resource.message, Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void showRows() {
        // The host's selection decides which rows of the page get a check mark.
        adapter.setRows(host().getColumns(), rows, host().getSelectedRows());
    }

    private void toggle(int row) {
        JsonObject item = rows.get(row);
        // remove matches by JSON content; when nothing was removed the row was not picked, so it
        // is added.
        if (!host().getSelectedRows().remove(item)) {
            host().getSelectedRows().add(item);
        }
        showRows();
    }

    @Override
    public void emptyClick() {
    }

    @Override
    public void onPrev() {
        // Prev stops at page 1, and next at the last known page.
        if (page > 1) {
            load(page - 1);
        }
    }

    @Override
    public void onNext() {
        if (page < pages) {
            load(page + 1);
        }
    }

    @Override
    public void onRefresh() {
        // Reloads the current page under the same filters.
        load(page);
    }

    /**
     * Does nothing here; LookupTableDataFragment overrides it.
     */
    @Override
    public void onSelectAll() {
    }

    @Override
    public void onFilter() {
        host().openFilter();
    }

    @Override
    public void onOpenCreateNew() {
    }

    @Override
    public void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row) {
        // Cell and row-header taps both toggle the row, whichever column was tapped.
        toggle(row);
    }

    @Override
    public void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row) {
        toggle(row);
    }
}
