/*
 * Hosts one list screen; the drafts extra chooses both the toolbar title and whether
 * FormDraftsFragment or FormListFragment fills the content container.
 */
package com.ralrimex.form.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.core.ui.ToolbarScreen;
import com.ralrimex.form.R;

/** Shows the forms list, or the drafts list when asked for drafts, under a title naming the list. */
public class FormsActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_DRAFTS = "NXO_EXTRA_DRAFTS";

    public static Intent newIntent(Context context, boolean drafts) {
        // The flag travels as a boolean extra; an intent without it opens the forms list.
        return new Intent(context, FormsActivity.class).putExtra(NXO_EXTRA_DRAFTS, drafts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int container = R.id.content;
        ToolbarScreen.setContent(this, container,
                getIntent().getBooleanExtra(NXO_EXTRA_DRAFTS, false) ? R.string.form_drafts : R.string.forms);
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate list.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container, getIntent().getBooleanExtra(NXO_EXTRA_DRAFTS, false)
                            ? FormDraftsFragment.newInstance() : FormListFragment.newInstance())
                    .commitNow();
        }
    }
}
