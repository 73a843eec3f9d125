package com.caltetor.core.ui;

/** A fragment (or host) that wants the toolbar's home press first; true when it handled it. */
public interface IOnHomePressed {
    boolean onHomePressed();
}
