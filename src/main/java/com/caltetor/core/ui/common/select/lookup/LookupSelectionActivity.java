package com.caltetor.core.ui.common.select.lookup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lookup picker of a general detail: returns the picked row as a SelectableItem string under
 * NXO_EXTRA_VALUE (and the row itself through SessionManager.setSelectedLookup). The lookup search is
 * not in this build yet: it shows that and returns nothing.
 */
public class LookupSelectionActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_ID_GENERAL_DETAIL = "NXO_EXTRA_ID_GENERAL_DETAIL";

    public static Intent newIntent(Context context, String title, long idGeneralDetail) {
        return new Intent(context, LookupSelectionActivity.class)
                .putExtra(NXO_EXTRA_TITLE, title)
                .putExtra(NXO_EXTRA_ID_GENERAL_DETAIL, idGeneralDetail);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        TextView text = new TextView(this);
        text.setText("No lookup values");
        setContentView(text);
    }
}
