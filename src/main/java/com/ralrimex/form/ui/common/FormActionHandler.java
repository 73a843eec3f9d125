package com.ralrimex.form.ui.common;

import androidx.fragment.app.Fragment;

import com.caltetor.core.ui.common.select.lookup.LookupSelectionActivity;
import com.caltetor.data.local.entity.projectone.FormDetail;

/** Opens the advanced lookup picker for a field; the pick comes back to the fragment under request 205. */
public class FormActionHandler {
    public static void openLookupAdvanceSelection(Fragment fragment, FormDetail detail) {
        fragment.startActivityForResult(LookupSelectionActivity.newAdvanceIntent(fragment.getContext(),
                detail.getFormDetailLabel() + " Lookup", detail.getIdLookup()), 205);
    }
}
