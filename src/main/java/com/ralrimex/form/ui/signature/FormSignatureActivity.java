/*
 * Edits one signature value, carried in and out as a Base64 PNG string. newIntent puts the current
 * value in the extras, and onCreate decodes it onto the pad and links the pad's listener to the
 * hint. The layout's buttons call onSignatureClear and onSignatureDone through
 * SignatureActivityListener.
 */
package com.ralrimex.form.ui.signature;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.caltetor.core.ui.BaseActivity;
import com.github.gcacace.signaturepad.views.SignaturePad;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormSignatureBinding;

import java.io.ByteArrayOutputStream;

/**
 * Draws a signature over the field's current one (the PNG in Base64 that the field keeps); Done returns
 * the drawn signature in that form under "bitmap" with RESULT_OK, Clear empties the pad.
 */
public class FormSignatureActivity extends BaseActivity<ActivityFormSignatureBinding> implements SignatureActivityListener {
    private static final String TAG = FormSignatureActivity.class.getSimpleName();
    /**
     * Extra key for the incoming value; the result uses a separate "bitmap" key.
     */
    private static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    public static Intent newIntent(Context context, String currentValue) {
        return new Intent(context, FormSignatureActivity.class).putExtra(NXO_EXTRA_VALUE, currentValue);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_form_signature;
    }

    @Override
    protected String getClassTag() {
        return TAG;
    }

    @Override
    protected Activity getActivityContext() {
        return this;
    }

    @Override
    public View getContainer() {
        return dataBinding.container;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle("Signature");
        dataBinding.setCallback(this);
        String current = getIntent().getStringExtra(NXO_EXTRA_VALUE);
        // A null or empty value skips decoding and leaves the pad blank. Bytes that are not an
        // image make decodeByteArray return null, which also leaves it blank.
        if (!TextUtils.isEmpty(current)) {
            try {
                byte[] bytes = Base64.decode(current, Base64.DEFAULT);
                Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                if (bitmap != null) {
                    dataBinding.signaturePad.setSignatureBitmap(bitmap);
                }
            } catch (IllegalArgumentException e) {
                // a value that is no signature leaves the pad empty
            }
        }
        // The listener is set after the current signature is loaded, so that load never reaches
        // these callbacks. The hint is hidden once drawing starts and shown again when the pad is
        // cleared.
        dataBinding.signaturePad.setOnSignedListener(new SignaturePad.OnSignedListener() {
            @Override
            public void onStartSigning() {
                dataBinding.signatureHint.setVisibility(View.GONE);
            }

            @Override
            public void onSigned() {
            }

            @Override
            public void onClear() {
                dataBinding.signatureHint.setVisibility(View.VISIBLE);
            }
        });
    }

    @Override
    public void onSignatureClear() {
        dataBinding.signaturePad.clear();
    }

    @Override
    public void onSignatureDone() {
        // An empty pad gives a message and keeps the screen open with no result set.
        if (dataBinding.signaturePad.isEmpty()) {
            showMessage("Please sign first");
            return;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The transparent bitmap keeps no background. PNG is lossless, so the quality of 100 has
        // no effect.
        dataBinding.signaturePad.getTransparentSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
        // NO_WRAP gives one unbroken string, which the DEFAULT decode in onCreate reads back, so a
        // result can be passed in again through newIntent. Leaving the screen any other way sets
        // no result, so the caller sees RESULT_CANCELED.
        setResult(RESULT_OK, new Intent().putExtra("bitmap", Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP)));
        finish();
    }
}
