/*
 * The host set-up is the same as in FormSubmissionActivity, without a group name or project
 * location. The intent's form id, submission id and form data id go to
 * FormGroupFragment.newInstance, and the fragment is placed in standalone_form_container.
 * getFormContainerId reports that container, so FormHostActivity routes the menu, back and home
 * presses to the fragment.
 */
package com.ralrimex.form.ui.grouping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityStandaloneFormBinding;

/**
 * Hosts FormGroupFragment for a whole form (a FormHostActivity); its groups open in FormSubmissionActivity.
 */
public class StandaloneFormActivity extends FormHostActivity<ActivityStandaloneFormBinding> {
    public static final String TAG = StandaloneFormActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_FORM = "NXO_EXTRA_ID_FORM";
    private static final String NXO_EXTRA_ID_FORM_SUBMISSION = "NXO_EXTRA_ID_FORM_SUBMISSION";
    private static final String NXO_EXTRA_ID_FORM_DATA = "NXO_EXTRA_ID_FORM_DATA";

    /**
     * idForm goes in as an int and the other ids as longs, matching the getIntExtra and
     * getLongExtra reads in onCreate; a mismatch would yield the default 0.
     */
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
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        // The fragment is added only on first creation, because after recreation the
        // FragmentManager restores it with its state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // commitNow makes the fragment findable through form() immediately, before the options
            // menu is built.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.standalone_form_container, FormGroupFragment.newInstance(
                            intent.getIntExtra(NXO_EXTRA_ID_FORM, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_DATA, 0)))
                    .commitNow();
        }
    }

    @Override
    protected int getFormContainerId() {
        // Must match the container id used in onCreate's transaction.
        return R.id.standalone_form_container;
    }
}
