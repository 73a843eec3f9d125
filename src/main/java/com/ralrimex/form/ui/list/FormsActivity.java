package com.ralrimex.form.ui.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

/** Shows the forms list, or the drafts list when asked for drafts. */
public class FormsActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_DRAFTS = "NXO_EXTRA_DRAFTS";

    public static Intent newIntent(Context context, boolean drafts) {
        return new Intent(context, FormsActivity.class).putExtra(NXO_EXTRA_DRAFTS, drafts);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(container.getId(), getIntent().getBooleanExtra(NXO_EXTRA_DRAFTS, false)
                            ? FormDraftsFragment.newInstance() : FormListFragment.newInstance())
                    .commitNow();
        }
    }
}
