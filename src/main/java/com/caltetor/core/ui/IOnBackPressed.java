package com.caltetor.core.ui;

/** A fragment that wants the host's back press first; true when it handled the press itself. */
public interface IOnBackPressed {
    boolean onBackPressed();
}
