package com.caltetor.core.ui.common.select.sites;

import androidx.appcompat.app.AppCompatActivity;

/** The site picker; only its log tag is in this build yet. */
public class SiteSelectionActivity extends AppCompatActivity {
    public static final String TAG = SiteSelectionActivity.class.getSimpleName();
}
