/* Part of the TableView stand-in (see TableView): the adapter a table's items and views come from. */
package com.evrencoskun.tableview.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.TableView;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;

import java.util.List;

public abstract class AbstractTableAdapter<CH, RH, C> {
    protected List<CH> mColumnHeaderItems;
    protected List<RH> mRowHeaderItems;
    protected List<List<C>> mCellItems;
    private TableView tableView;

    public void setTableView(@NonNull TableView tableView) {
        this.tableView = tableView;
    }

    public List<CH> getColumnHeaderItems() {
        return mColumnHeaderItems;
    }

    public List<RH> getRowHeaderItems() {
        return mRowHeaderItems;
    }

    public List<List<C>> getCellItems() {
        return mCellItems;
    }

    public void setAllItems(@Nullable List<CH> columnHeaderItems, @Nullable List<RH> rowHeaderItems,
                            @Nullable List<List<C>> cellItems) {
        // A null list replaces the stored one here, so a null column list leaves the table empty;
        // the library's setters return early on a null list and keep the previous items.
        mColumnHeaderItems = columnHeaderItems;
        mRowHeaderItems = rowHeaderItems;
        mCellItems = cellItems;
        if (tableView != null) {
            tableView.notifyItemsChanged();
        }
    }

    @NonNull
    public abstract AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable C cellItemModel,
                                              int columnPosition, int rowPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder,
                                                      @Nullable CH columnHeaderItemModel, int columnPosition);

    @NonNull
    public abstract AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder,
                                                   @Nullable RH rowHeaderItemModel, int rowPosition);

    @NonNull
    public abstract View onCreateCornerView(@NonNull ViewGroup parent);
}
