/*
 * The intent carries the form id, submission id, form data id, group name and project location id,
 * and onCreate passes them unchanged to FormFragment.newInstance. The fragment sits in
 * form_submission_container, which is also what getFormContainerId reports, so FormHostActivity
 * sends submit, back and home to this fragment. A missing numeric extra becomes 0 and a missing
 * group name becomes null.
 */
package com.ralrimex.form.ui.grouping;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormSubmissionBinding;
import com.ralrimex.form.ui.FormFragment;

/**
 * Hosts FormFragment for one group of a form (a FormHostActivity); FormGroupFragment opens it.
 */
public class FormSubmissionActivity extends FormHostActivity<ActivityFormSubmissionBinding> {
    public static final String TAG = FormSubmissionActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_FORM = "NXO_EXTRA_ID_FORM";
    private static final String NXO_EXTRA_ID_FORM_SUBMISSION = "NXO_EXTRA_ID_FORM_SUBMISSION";
    private static final String NXO_EXTRA_ID_FORM_DATA = "NXO_EXTRA_ID_FORM_DATA";
    private static final String NXO_EXTRA_GROUP_NAME = "NXO_EXTRA_GROUP_NAME";
    private static final String NXO_EXTRA_ID_PROJECT_LOCATION = "NXO_EXTRA_ID_PROJECT_LOCATION";

    /**
     * idForm is stored as an int and the other ids as longs. onCreate must read them with the
     * matching getIntExtra or getLongExtra, because a type mismatch returns the default 0.
     */
    public static Intent newIntent(Context context, String title, int idForm, long idFormSubmission, long idFormData,
                                   String groupName, long idProjectLocation) {
        return new Intent(context, FormSubmissionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_ID_FORM, idForm)
                .putExtra(NXO_EXTRA_ID_FORM_SUBMISSION, idFormSubmission)
                .putExtra(NXO_EXTRA_ID_FORM_DATA, idFormData)
                .putExtra(NXO_EXTRA_GROUP_NAME, groupName)
                .putExtra(NXO_EXTRA_ID_PROJECT_LOCATION, idProjectLocation);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_form_submission;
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
        // This runs only on first creation. After recreation the FragmentManager restores the
        // fragment itself, and replacing it again would throw away that restored state.
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // commitNow attaches the fragment synchronously, so form() in the base class can find
            // it as soon as onCreate returns, for example when the options menu is built.
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.form_submission_container, FormFragment.newInstance(
                            intent.getIntExtra(NXO_EXTRA_ID_FORM, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_SUBMISSION, 0),
                            intent.getLongExtra(NXO_EXTRA_ID_FORM_DATA, 0),
                            intent.getStringExtra(NXO_EXTRA_GROUP_NAME),
                            intent.getLongExtra(NXO_EXTRA_ID_PROJECT_LOCATION, 0)))
                    .commitNow();
        }
    }

    @Override
    protected int getFormContainerId() {
        // Must be the same id used in the transaction above, or form() finds no fragment.
        return R.id.form_submission_container;
    }
}
