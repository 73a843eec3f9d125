package com.ralrimex.form.ui;

/** The site-docs screen's add button. */
public interface FormFieldSiteDocsActivityCallback {
    void onClickAddNew();
}
