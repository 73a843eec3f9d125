package com.nxolib.mlkit.ui;

import android.content.Context;
import android.content.Intent;

import stubs.places.TextEntryActivity;

/**
 * Stand-in for the ML Kit barcode scanner library (not served here; this device has no camera): the
 * code is typed instead of scanned and comes back like a scan.
 */
public class BarcodeScannerActivity extends TextEntryActivity {
    private static final String EXTRA_VALUE = "BARCODE_VALUE";

    public static Intent newIntent(Context context) {
        return new Intent(context, BarcodeScannerActivity.class).putExtra("title", "Scan");
    }

    public static String getValue(Intent data) {
        return data == null ? null : data.getStringExtra(EXTRA_VALUE);
    }

    @Override
    protected void onValue(String value) {
        setResult(RESULT_OK, new Intent().putExtra(EXTRA_VALUE, value));
        finish();
    }
}
