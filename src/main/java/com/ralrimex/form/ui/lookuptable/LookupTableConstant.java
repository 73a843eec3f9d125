package com.ralrimex.form.ui.lookuptable;

/** The modes LookupTableFieldActivity opens in. */
public class LookupTableConstant {
    public static final int LOOKUP_FIELD_TYPE_LOOKUP_TABLE = 1;
    public static final int LOOKUP_FIELD_TYPE_TOWER_EQUIPMENT = 2;
}
