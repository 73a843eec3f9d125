package com.caltetor.core.ui.common.select;

import com.caltetor.data.SelectableItem;

/** A selection list's row tap and details action. */
public interface OnItemSelectListener {
    void onItemSelected(SelectableItem item);

    void onClickDetails(SelectableItem item);
}
