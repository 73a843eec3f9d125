/*
 * Turns lookup-table JSON into the three lists TableView needs: column titles, per-row marks and
 * the grid of cells. setRows takes each column's title for the header and its field name to pick
 * the row's value, so each cell is row[column.field]. A row equal to one in the selection gets a
 * check mark as its row header. Each holder is a plain TextView sized in dp, wider for cells and
 * column headers than for row headers and the corner.
 */
package com.ralrimex.form.ui.lookuptable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evrencoskun.tableview.adapter.AbstractTableAdapter;
import com.evrencoskun.tableview.adapter.recyclerview.holder.AbstractViewHolder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of a lookup table in a TableView: a column per column object ("field", "title"), a cell per row's value
 * of that field, and a row header marking the rows in the selection.
 */
public class LookupTableAdapter extends AbstractTableAdapter<String, String, String> {

    /** Shows the columns and rows, marking those in selected. */
    public void setRows(List<JsonObject> columns, List<JsonObject> rows, List<JsonObject> selected) {
        List<String> titles = new ArrayList<>();
        for (JsonObject column : columns) {
            // Header text comes from the column's title; a column without one shows an empty
            // header.
            titles.add(text(column.get("title")));
        }
        List<String> marks = new ArrayList<>();
        List<List<String>> cells = new ArrayList<>();
        for (JsonObject row : rows) {
            // contains relies on JsonObject.equals, which compares members, so a row fetched again
            // from the server still counts as picked when its content matches.
            marks.add(selected.contains(row) ? "\u2713" : "");
            List<String> line = new ArrayList<>();
            for (JsonObject column : columns) {
                // The column's field value names the row member to show; for example, column
                // {"field":"name","title":"Name"} on row {"name":"Pump"} gives the cell "Pump"
                // under "Name".
                line.add(text(row.get(text(column.get("field")))));
            }
            cells.add(line);
        }
        // Hands headers, marks and cells to TableView together, replacing whatever it showed
        // before.
        setAllItems(titles, marks, cells);
    }

    /**
     * A missing member or a JSON null becomes empty text rather than a null cell.
     */
    private static String text(@Nullable JsonElement value) {
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateCellViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Cells and column headers share the same 140 dp width, so each column lines up under its
        // header.
        return new TextHolder(parent, 140);
    }

    @Override
    public void onBindCellViewHolder(@NonNull AbstractViewHolder holder, @Nullable String cellItemModel, int columnPosition, int rowPosition) {
        ((TextHolder) holder).text.setText(cellItemModel);
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateColumnHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new TextHolder(parent, 140);
    }

    @Override
    public void onBindColumnHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable String columnHeaderItemModel, int columnPosition) {
        ((TextHolder) holder).text.setText(columnHeaderItemModel);
    }

    @NonNull
    @Override
    public AbstractViewHolder onCreateRowHeaderViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Row headers and the corner hold only the check mark, so 40 dp is enough.
        return new TextHolder(parent, 40);
    }

    @Override
    public void onBindRowHeaderViewHolder(@NonNull AbstractViewHolder holder, @Nullable String rowHeaderItemModel, int rowPosition) {
        ((TextHolder) holder).text.setText(rowHeaderItemModel);
    }

    @NonNull
    @Override
    public View onCreateCornerView(@NonNull ViewGroup parent) {
        return new TextHolder(parent, 40).itemView;
    }

    static class TextHolder extends AbstractViewHolder {
        final TextView text;

        TextHolder(ViewGroup parent, int widthDp) {
            super(new TextView(parent.getContext()));
            text = (TextView) itemView;
            // Converts dp to pixels; at density 2.0 a 140 dp cell is 280 px wide and the padding
            // is 12 px sideways and 20 px vertically.
            float density = parent.getResources().getDisplayMetrics().density;
            text.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density), ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setPadding((int) (6 * density), (int) (10 * density), (int) (6 * density), (int) (10 * density));
        }
    }
}
