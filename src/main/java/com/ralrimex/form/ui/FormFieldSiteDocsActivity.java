package com.ralrimex.form.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.session.SessionManager;

/** The site-doc images of a form field (SessionManager.getSiteDocList()); Done returns RESULT_OK. */
public class FormFieldSiteDocsActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";

    public static Intent newIntent(Context context, String title) {
        return new Intent(context, FormFieldSiteDocsActivity.class).putExtra(NXO_EXTRA_TITLE, title);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });
        layout.addView(done);
        for (FormFieldImage image : SessionManager.getInstance().getSiteDocList()) {
            TextView text = new TextView(this);
            text.setText(image.getPath());
            layout.addView(text);
        }
        setContentView(layout);
    }
}
