/*
 * The screen edits the shared site-doc list that SessionManager holds. It shows a copy of that
 * list as a thumbnail strip with one selected image, and it appends each new image to the shared
 * list itself. Adding an image runs in this order: the dialog choice, the permission request, the
 * ProPicker picker, compression, onImageAdded and then showImages. The pickMode field carries the
 * camera-or-gallery choice across these asynchronous steps.
 */
package com.ralrimex.form.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.core.ui.BaseActivity;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.core.utils.NXOCoreFileUtils;
import com.caltetor.core.utils.permissions.ResultProcessorKt;
import com.caltetor.data.Resource;
import com.caltetor.data.local.computed.projectone.FormFieldImage;
import com.caltetor.data.session.SessionManager;
import com.ralrimex.form.R;
import com.ralrimex.form.databinding.ActivityFormFieldSiteDocsBinding;
import com.shaon2016.propicker.util.ProPickerWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * The site-doc images of a form field (SessionManager.getSiteDocList(), edited in place): a tapped image
 * is shown large, the add button takes a new one from the camera or the gallery. Leaving returns
 * RESULT_OK, on which the form reads the list back.
 */
public class FormFieldSiteDocsActivity extends BaseActivity<ActivityFormFieldSiteDocsBinding> implements FormFieldSiteDocsActivityCallback {
    private static final String TAG = FormFieldSiteDocsActivity.class.getSimpleName();
    private static final String NXO_EXTRA_TITLE = "NXO_EXTRA_TITLE";

    private ActivityResultLauncher<String[]> permissionLauncher;
    /**
     * Holds the add dialog's row index (0 Camera, 1 Gallery). It is kept in a field because the
     * permission callback registered in onCreate runs later and needs the index for both the
     * picker and the compression flag.
     */
    private int pickMode;

    public static Intent newIntent(Context context, String title) {
        return new Intent(context, FormFieldSiteDocsActivity.class).putExtra(NXO_EXTRA_TITLE, title);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_form_field_site_docs;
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
        getSupportActionBar().setTitle(getIntent().getStringExtra(NXO_EXTRA_TITLE));
        // The launcher is registered in onCreate because activity result launchers must be
        // registered before the activity starts. Its callback opens the picker only when
        // resultProcessor accepts the returned grant map; otherwise it only shows a message.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            if (ResultProcessorKt.resultProcessor(result)) {
                ProPickerWrapper.INSTANCE.open(this, pickMode, uris -> {
                    if (!uris.isEmpty()) {
                        // Only the first picked uri is used. The flag is true exactly when the
                        // image came from the camera (pickMode 0), and the compressed file's path
                        // arrives in onImageAdded.
                        NXOCoreFileUtils.compressImage(this, uris.get(0), pickMode == 0, this::onImageAdded);
                    }
                });
            } else {
                showMessage("Permission denied");
            }
        });
        // The thumbnails scroll horizontally in a single strip.
        dataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dataBinding.recyclerView.setAdapter(new ImageListAdapter());
        // Binds this activity as the callback so the layout's add button reaches onClickAddNew;
        // setEnableNewItem turns that button on.
        dataBinding.setCallback(this);
        dataBinding.setEnableNewItem(true);
        showImages();
    }

    private void showImages() {
        List<FormFieldImage> images = SessionManager.getInstance().getSiteDocList();
        // The resource wraps a copy, so later appends to the session list do not change what is
        // bound until showImages runs again.
        dataBinding.setResource(Resource.success(new ArrayList<>(images)));
        // Selects the last image, which is the newest because onImageAdded appends. An empty list
        // binds null and clears the selection.
        dataBinding.setSelectedItem(images.isEmpty() ? null : images.get(images.size() - 1));
    }

    private void onImageAdded(String path) {
        // Appends to the session list itself, not to the bound copy, so the form reads the new
        // image back when it reloads the list. The second constructor argument is true for every
        // image added here.
        SessionManager.getInstance().getSiteDocList().add(new FormFieldImage(path, true));
        showImages();
    }

    @Override
    public void onClickAddNew() {
        new AlertDialog.Builder(this)
                .setItems(new String[]{"Camera", "Gallery"}, (dialog, which) -> {
                    // Keeps the index for the permission callback. Row 0 asks for CAMERA and row 1
                    // for READ_EXTERNAL_STORAGE.
                    pickMode = which;
                    permissionLauncher.launch(which == 0
                            ? new String[]{Manifest.permission.CAMERA}
                            : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                })
                .show();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK on every back press, whether or not an image was added, so the caller
        // always rereads the list.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    /** One thumbnail per image; a tap shows it large. */
    private class ImageListAdapter extends BaseAdapter<RecyclerView.ViewHolder, FormFieldImage> {
        /**
         * The adapter keeps its own list, which setData replaces wholesale before a full refresh.
         */
        private final List<FormFieldImage> images = new ArrayList<>();

        @Override
        public void setData(List<FormFieldImage> data) {
            images.clear();
            images.addAll(data);
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView view = new ImageView(parent.getContext());
            // Converts 88dp to pixels, so at density 2.0 each thumbnail is 176 px square. The
            // margins of 4 are raw pixels, not dp.
            int size = (int) (88 * parent.getResources().getDisplayMetrics().density);
            RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
            params.setMargins(4, 4, 4, 4);
            view.setLayoutParams(params);
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the plain
            // ImageView.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            FormFieldImage image = images.get(position);
            ImageBindingAdapter.setFormFieldImage((ImageView) holder.itemView, image);
            // The listener captures this position's image, and rebinding a recycled view replaces
            // it. Setting the selected item is what shows the image large.
            holder.itemView.setOnClickListener(v -> dataBinding.setSelectedItem(image));
        }

        @Override
        public int getItemCount() {
            return images.size();
        }
    }
}
