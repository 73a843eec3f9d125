package com.caltetor.core.ui;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import com.caltetor.data.session.SessionManager;

/** A screen that needs a signed-in session: without one it closes. */
public abstract class BaseProtectedActivity<B extends ViewDataBinding> extends BaseActivity<B> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!SessionManager.initialize(this).isLoggedIn()) {
            finish();
        }
    }
}
