package com.caltetor.core.ui.common.dialog;

/** The item tapped in a DialogItemAdapter list. */
public interface DialogSelectCallBack<R> {
    void onSelect(R item);
}
