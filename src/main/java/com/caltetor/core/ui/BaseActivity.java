/*
 * Subclasses supply the layout, tag, activity and container, and onCreate must run before
 * dataBinding, workManager or showMessage are used. The context is wrapped by ViewPump before
 * creation, so every view inflated here passes through it. The toolbar's home item is routed into
 * onBackPressed, so a subclass's back handling also covers the up arrow.
 */
package com.caltetor.core.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.work.WorkManager;

import com.google.android.material.snackbar.Snackbar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

/**
 * Base of the app's screens: inflates getLayoutRes() into dataBinding, holds the WorkManager, shows
 * messages over getContainer() and navigates.
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {
    /**
     * Set in onCreate, so a subclass may read it only after calling super.onCreate.
     */
    protected B dataBinding;
    public WorkManager workManager;

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract String getClassTag();

    protected abstract Activity getActivityContext();

    public abstract View getContainer();

    @Override
    protected void attachBaseContext(Context newBase) {
        // the default font of Ralrimex's ViewPump applies to views inflated through this context
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        workManager = WorkManager.getInstance(this);
        // Inflates getLayoutRes() as the content view and returns its generated binding in one
        // step.
        dataBinding = DataBindingUtil.setContentView(this, getLayoutRes());
        // Without a lifecycle owner, LiveData used in the layout's expressions would not update
        // the views.
        dataBinding.setLifecycleOwner(this);
    }

    protected void setupActionBar(Toolbar toolbar, boolean showBack) {
        setSupportActionBar(toolbar);
        // With a null toolbar there may be no action bar, and the check keeps that case from
        // throwing.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(showBack);
        }
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // The up arrow behaves exactly like the system back button and returns to the previous
        // screen on the stack.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void showMessage(String message) {
        // The Snackbar searches upward from getContainer() for a parent, so the view must already
        // be attached.
        Snackbar.make(getContainer(), message, Snackbar.LENGTH_LONG).show();
    }

    public void navigateToActivity(Intent intent, boolean finishCurrent) {
        startActivity(intent);
        // Finishing removes this screen from the back stack, so back will not return to it.
        if (finishCurrent) {
            finish();
        }
    }

    public void navigateToActivityForResult(Intent intent, int requestCode) {
        // The answer comes back in onActivityResult with this same requestCode.
        startActivityForResult(intent, requestCode);
    }
}
