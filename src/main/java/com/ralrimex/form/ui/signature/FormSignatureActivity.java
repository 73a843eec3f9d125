package com.ralrimex.form.ui.signature;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.github.gcacace.signaturepad.views.SignaturePad;

import java.io.File;
import java.io.FileOutputStream;

/** Draws a signature; Done saves it as a PNG and returns the file's path under "bitmap" with RESULT_OK. */
public class FormSignatureActivity extends AppCompatActivity {
    private static final String NXO_EXTRA_VALUE = "NXO_EXTRA_VALUE";

    public static Intent newIntent(Context context, String currentValue) {
        return new Intent(context, FormSignatureActivity.class).putExtra(NXO_EXTRA_VALUE, currentValue);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SignaturePad pad = new SignaturePad(this, null);
        Button done = new Button(this);
        done.setText("Done");
        done.setOnClickListener(v -> {
            File file = new File(getFilesDir(), "signature_" + System.currentTimeMillis() + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                pad.getSignatureBitmap().compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (Exception e) {
                setResult(RESULT_CANCELED);
                finish();
                return;
            }
            setResult(RESULT_OK, new Intent().putExtra("bitmap", file.getAbsolutePath()));
            finish();
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(done);
        layout.addView(pad, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 600));
        setContentView(layout);
    }
}
