package com.ralrimex.form.ui;

/** The screen behind the rows of a multi-value field's picked values; it answers nothing itself. */
public interface MultiValueListCallback {
}
