/*
 * newIntent packs the image source, the title and the remote flag. onCreate loads the image into
 * the DrawingView, either through ImageBindingAdapter.loadImageUrl or by decoding a local file.
 * The save menu action takes the view's composited bitmap, writes it into the cache and returns
 * its path to the caller. While the view has no image yet, save does nothing and the activity
 * stays open.
 */
package com.caltetor.core.ui.photoeditor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.caltetor.core.R;
import com.caltetor.core.databinding.ActivityEditImageBinding;
import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.core.ui.BaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Draws on a photo (a url, or a file on the device when isRemote is false). Save writes the drawn photo as a
 * JPEG into the cache and returns RESULT_OK with its path in NXO_RESULT_FILE_PATH.
 */
public class EditImageActivity extends BaseActivity<ActivityEditImageBinding> {
    private static final String TAG = EditImageActivity.class.getSimpleName();
    /**
     * Public, so the caller can read the saved file's path from the result intent.
     */
    public static final String NXO_RESULT_FILE_PATH = "NXO_RESULT_FILE_PATH";
    private static final String ARG_IMAGE = "image";
    private static final String ARG_TITLE = "title";
    private static final String ARG_IS_REMOTE = "is_remote";

    public static Intent newIntent(Context context, String image, String title, boolean isRemote) {
        return new Intent(context, EditImageActivity.class)
                .putExtra(ARG_IMAGE, image)
                .putExtra(ARG_TITLE, title)
                .putExtra(ARG_IS_REMOTE, isRemote);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupActionBar(dataBinding.toolbar, true);
        getSupportActionBar().setTitle(getIntent().getStringExtra(ARG_TITLE));
        String image = getIntent().getStringExtra(ARG_IMAGE);
        // A missing flag counts as remote, so only an explicit false reads from the device.
        if (getIntent().getBooleanExtra(ARG_IS_REMOTE, true)) {
            ImageBindingAdapter.loadImageUrl(dataBinding.drawingView, image);
        } else {
            // decodeFile gives null for a file it cannot decode, which leaves the view empty, and
            // save then returns without a result.
            dataBinding.drawingView.setImageBitmap(BitmapFactory.decodeFile(image));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.activity_edit_image_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Only action_save is handled here; every other item, including the up button that
        // setupActionBar enables, goes to the base class.
        if (item.getItemId() == R.id.action_save) {
            save();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    private void save() {
        Bitmap bitmap = dataBinding.drawingView.getDrawnBitmap();
        if (bitmap == null) {
            return;
        }
        // The timestamp gives each save a file of its own in the cache directory.
        File file = new File(getCacheDir(), "edited_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            // On a write error the message is shown and the activity stays open with no result
            // set.
            showMessage(e.getMessage());
            return;
        }
        // hasDrawing is not consulted, so an image with no strokes is still re-encoded and
        // returned.
        setResult(RESULT_OK, new Intent().putExtra(NXO_RESULT_FILE_PATH, file.getAbsolutePath()));
        finish();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_edit_image;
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
}
