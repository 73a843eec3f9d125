package com.ralrimex.form.ui.lookuptable.filter;

/** The actions of a table's filter fields (fragment_lookup_table_filter). */
public interface LookupTableFilterCallback {
    void emptyClick();

    void onClear();

    void onDone();
}
