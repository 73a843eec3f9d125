package com.ralrimex.form.ui.lookuptable;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The lookup-table (or tower-equipment) row picker of a form field: returns the picked rows as JSON
 * text under NXO_EXTRA_VALUE. The table is not in this build yet: it shows that and returns nothing.
 */
public class LookupTableFieldActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";

    public static Intent newIntent(Context context, String label, long idFormSubmission, long idFormDetail,
                                   long idLookup, long idFormData, int idForm, long idProjectLocation, int type) {
        return new Intent(context, LookupTableFieldActivity.class)
                .putExtra(NXO_EXTRA_TITLE, label)
                .putExtra("NXO_EXTRA_ID_FORM_SUBMISSION", idFormSubmission)
                .putExtra("NXO_EXTRA_ID_FORM_DETAIL", idFormDetail)
                .putExtra("NXO_EXTRA_ID_LOOKUP", idLookup)
                .putExtra("NXO_EXTRA_ID_FORM_DATA", idFormData)
                .putExtra("NXO_EXTRA_ID_FORM", idForm)
                .putExtra("NXO_EXTRA_ID_PROJECT_LOCATION", idProjectLocation)
                .putExtra("NXO_EXTRA_TYPE", type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        TextView text = new TextView(this);
        text.setText("No rows");
        setContentView(text);
    }
}
