/*
 * Stand-in for the TableView library (com.evrencoskun.tableview), which no registry reached here serves (see
 * README, "Stand-ins"): the members the app's lookup-table screens use. It lays out the adapter's corner,
 * column headers, row headers and cells as plain rows of views in a scroll view (no fixed headers, no column
 * sizing, no sorting) and tells the listener of a click on a cell or a row header.
 */
package com.evrencoskun.tableview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.evrencoskun.tableview.listener.ITableViewListener;

import java.util.List;

public class TableView extends FrameLayout {
    private final LinearLayout table;
    @Nullable
    private AbstractTableAdapter adapter;
    @Nullable
    private ITableViewListener listener;

    public TableView(@NonNull Context context) {
        this(context, null);
    }

    public TableView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        table = new LinearLayout(context);
        table.setOrientation(LinearLayout.VERTICAL);
        HorizontalScrollView wide = new HorizontalScrollView(context);
        wide.addView(table);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(wide);
        addView(scroll);
    }

    public <CH, RH, C> void setAdapter(@Nullable AbstractTableAdapter<CH, RH, C> adapter) {
        this.adapter = adapter;
        if (adapter != null) {
            adapter.setTableView(this);
        }
    }

    public void setTableViewListener(@Nullable ITableViewListener listener) {
        this.listener = listener;
    }

    /** Lays the adapter's items out again; the adapter calls it when its items change. */
    @SuppressWarnings("unchecked")
    public void notifyItemsChanged() {
        table.removeAllViews();
        if (adapter == null || adapter.getColumnHeaderItems() == null) {
            return;
        }
        List<Object> columns = adapter.getColumnHeaderItems();
        LinearLayout header = new LinearLayout(getContext());
        header.addView(adapter.onCreateCornerView(header));
        for (int column = 0; column < columns.size(); column++) {
            AbstractViewHolder holder = adapter.onCreateColumnHeaderViewHolder(header, 0);
            adapter.onBindColumnHeaderViewHolder(holder, columns.get(column), column);
            header.addView(holder.itemView);
        }
        table.addView(header);
        List<Object> rowHeaders = adapter.getRowHeaderItems();
        List<List<Object>> cells = adapter.getCellItems();
        for (int row = 0; cells != null && row < cells.size(); row++) {
            int rowIndex = row;
            LinearLayout line = new LinearLayout(getContext());
            AbstractViewHolder rowHeader = adapter.onCreateRowHeaderViewHolder(line, 0);
            adapter.onBindRowHeaderViewHolder(rowHeader, rowHeaders == null ? null : rowHeaders.get(row), row);
            rowHeader.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onRowHeaderClicked(rowHeader, rowIndex);
                }
            });
            line.addView(rowHeader.itemView);
            for (int column = 0; column < cells.get(row).size(); column++) {
                int columnIndex = column;
                AbstractViewHolder cell = adapter.onCreateCellViewHolder(line, 0);
                adapter.onBindCellViewHolder(cell, cells.get(row).get(column), column, row);
                cell.itemView.setOnClickListener(v -> {
                    if (listener != null) {
                        listener.onCellClicked(cell, columnIndex, rowIndex);
                    }
                });
                line.addView(cell.itemView);
            }
            table.addView(line);
        }
    }
}
