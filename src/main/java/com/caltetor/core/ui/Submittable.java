package com.caltetor.core.ui;

/** A fragment whose host shows a submit action in the toolbar while showSubmit() is true. */
public interface Submittable {
    void submit();

    boolean showSubmit();
}
