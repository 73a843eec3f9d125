/*
 * Subclasses name the container that holds the form fragment. form() looks the fragment up there
 * on every call instead of keeping a reference, so a replaced fragment is picked up automatically.
 * The submit item appears only when the fragment is Submittable and its showSubmit returns true.
 */
package com.ralrimex.form.ui.grouping;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.IOnBackPressed;
import com.caltetor.core.ui.IOnHomePressed;
import com.caltetor.core.ui.Submittable;

/**
 * A screen hosting a form fragment in its container: the toolbar's submit action goes to the
 * fragment (Submittable), back and home presses go to the fragment first.
 */
public abstract class FormHostActivity<B extends ViewDataBinding> extends BaseActivity<B> implements IOnHomePressed {
    private static final int MENU_SUBMIT = 1;

    protected abstract int getFormContainerId();

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    private Fragment form() {
        return getSupportFragmentManager().findFragmentById(getFormContainerId());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // This is checked only when the menu is built, so a later change in showSubmit appears
        // only after the menu is invalidated.
        if (form() instanceof Submittable && ((Submittable) form()).showSubmit()) {
            menu.add(Menu.NONE, MENU_SUBMIT, Menu.NONE, "Submit").setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == MENU_SUBMIT) {
            ((Submittable) form()).submit();
            return true;
        }
        if (item.getItemId() == android.R.id.home) {
            onHomePressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // A fragment that returns true consumes the press; otherwise the default back handling
        // runs.
        if (form() instanceof IOnBackPressed && ((IOnBackPressed) form()).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onHomePressed() {
        if (form() instanceof IOnHomePressed && ((IOnHomePressed) form()).onHomePressed()) {
            return true;
        }
        // The activity closes unless the fragment consumed the press. True is returned either way,
        // so the home press never falls through.
        finish();
        return true;
    }
}
