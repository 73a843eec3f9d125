package com.ralrimex.form.ui.lookuptable;

/** The actions of a page of table rows (fragment_lookup_table_data, fragment_tower_equipment_form). */
public interface LookupTableCallback {
    void emptyClick();

    void onPrev();

    void onNext();

    void onRefresh();

    void onSelectAll();

    void onFilter();

    void onOpenCreateNew();
}
