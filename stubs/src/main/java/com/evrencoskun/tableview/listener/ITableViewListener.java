/* Part of the TableView stand-in (see TableView): what a table tells of the user's touches. */
package com.evrencoskun.tableview.listener;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public interface ITableViewListener {
    void onCellClicked(@NonNull RecyclerView.ViewHolder cellView, int column, int row);

    void onRowHeaderClicked(@NonNull RecyclerView.ViewHolder rowHeaderView, int row);
}
