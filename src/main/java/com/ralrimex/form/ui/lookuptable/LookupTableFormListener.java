package com.ralrimex.form.ui.lookuptable;

/** The actions of a lookup-table field's picked rows (fragment_lookup_table_form). */
public interface LookupTableFormListener {
    void onOpenLookupTable();

    void onClearSelectedRows();
}
