package com.ralrimex.form.ui.grouping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.IOnBackPressed;
import com.caltetor.core.ui.IOnHomePressed;
import com.caltetor.core.ui.Submittable;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityStandaloneFormBinding;

/**
 * Hosts FormGroupFragment for a whole form (its groups open in StandaloneFormActivity), under a
 * toolbar whose submit action the fragment answers; back and home presses go to the fragment first.
 */
public class StandaloneFormActivity extends BaseActivity<ActivityStandaloneFormBinding> implements IOnHomePressed {
    public static final String TAG = StandaloneFormActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_FORM = "NXO_EXTRA_ID_FORM";
    private static final String NXO_EXTRA_ID_FORM_SUBMISSION = "NXO_EXTRA_ID_FORM_SUBMISSION";
    private static final String NXO_EXTRA_ID_FORM_DATA = "NXO_EXTRA_ID_FORM_DATA";
    private static final int MENU_SUBMIT = 1;

    public static Intent newIntent(Context context, String title, int idForm, long idFormSubmission, long idFormData) {
        return new Intent(context, StandaloneFormActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_ID_FORM, idForm)
                .putExtra(NXO_EXTRA_ID_FORM_SUBMISSION, idFormSubmission)
                .putExtra(NXO_EXTRA_ID_FORM_DATA, idFormData);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_standalone_form;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.standalone_form_container, FormGroupFragment.newInstance(
                            intent.getIntExtra(NXO_EXTRA_ID_FORM, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_DATA, 0)))
                    .commitNow();
        }
    }

    private Fragment form() {
        return getSupportFragmentManager().findFragmentById(R.id.standalone_form_container);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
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
        finish();
        return true;
    }
}
