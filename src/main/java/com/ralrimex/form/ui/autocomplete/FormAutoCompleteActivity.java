package com.ralrimex.form.ui.autocomplete;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.data.local.entity.projectone.FormDetail;

/**
 * The online autocomplete picker of a form field: returns the picked row as JSON text (keyed by the
 * field's type name) under NXO_EXTRA_VALUE. The search is not in this build yet: it shows that and
 * returns nothing.
 */
public class FormAutoCompleteActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_ID_PROJECT = "NXO_EXTRA_ID_PROJECT";
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";
    private static final String NXO_EXTRA_FIELD_TYPE = "NXO_EXTRA_FIELD_TYPE";

    public static Intent newIntent(Context context, int idProject, FormDetail detail) {
        return new Intent(context, FormAutoCompleteActivity.class)
                .putExtra(NXO_EXTRA_ID_PROJECT, idProject)
                .putExtra(NXO_EXTRA_TITLE, detail.getFormDetailLabelDisplay())
                .putExtra(NXO_EXTRA_FIELD_TYPE, detail.getFormField().getType().getFormFieldTypeName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        TextView text = new TextView(this);
        text.setText("No suggestions");
        setContentView(text);
    }
}
