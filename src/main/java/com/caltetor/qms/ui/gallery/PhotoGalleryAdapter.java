/*
 * Shows PhotoItem rows as grid cells, each with an image and a check box. setData copies the given
 * list into the adapter's own list and redraws every row. onBindViewHolder loads each image by its
 * type and wires the tap and the check box to the PhotoGalleryCallback given at construction. The
 * adapter keeps no selection state of its own: every bind resets the check box, and any checked
 * state lives only with the callback's receiver.
 */
package com.caltetor.qms.ui.gallery;

import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.caltetor.core.databinding.ImageBindingAdapter;
import com.caltetor.core.ui.BaseAdapter;
import com.caltetor.data.local.computed.PhotoItem;
import com.caltetor.data.session.SessionManager;
import com.caltetor.qms.R;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A grid of photos: a remote photo is loaded from the session's viewer endpoint, a local one from its file.
 * A tap reports the photo and its position; with checkable set, each photo has a check box.
 */
public class PhotoGalleryAdapter extends BaseAdapter<PhotoGalleryAdapter.ViewHolder, PhotoItem> {
    private final PhotoGalleryCallback callback;
    private final boolean checkable;
    /**
     * This is the adapter's own copy, so changes to the caller's list don't show until setData is
     * called again.
     */
    private final List<PhotoItem> items = new ArrayList<>();

    public PhotoGalleryAdapter(PhotoGalleryCallback callback, boolean checkable) {
        this.callback = callback;
        this.checkable = checkable;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView photo;
        final CheckBox check;

        ViewHolder(View view) {
            super(view);
            photo = view.findViewById(R.id.photo);
            check = view.findViewById(R.id.check);
        }
    }

    @Override
    public void setData(List<PhotoItem> data) {
        items.clear();
        // Passing null empties the grid instead of failing.
        if (data != null) items.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_gallery, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PhotoItem item = items.get(position);
        if (item.getType() == PhotoItem.Type.REMOTE) {
            // A remote item's url is relative: it is appended to the viewer endpoint to form the
            // full address.
            ImageBindingAdapter.loadImageUrl(holder.photo, SessionManager.getInstance().getViewerEndpoint() + item.getUrl());
        } else {
            // the tag stops a remote load still pending for this recycled view from replacing the file's picture
            holder.photo.setTag(item.getUrl());
            // For a local item, getUrl holds a file path. A missing or unreadable file clears the
            // image, so the recycled view doesn't keep the previous row's picture.
            try (InputStream in = new FileInputStream(item.getUrl())) {
                holder.photo.setImageBitmap(BitmapFactory.decodeStream(in));
            } catch (IOException e) {
                holder.photo.setImageDrawable(null);
            }
        }
        // The position is read at tap time, not at bind time, so it stays right after rows move.
        // It can be RecyclerView.NO_POSITION (-1) while the row is being removed.
        holder.photo.setOnClickListener(v -> callback.onSelectPhoto(item, holder.getAdapterPosition()));
        holder.check.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // The listener is removed before the reset; otherwise unchecking a recycled, checked box
        // would report a change the user never made.
        holder.check.setOnCheckedChangeListener(null);
        // Checked state isn't stored per item, so every bind starts unchecked.
        holder.check.setChecked(false);
        holder.check.setOnCheckedChangeListener((button, checked) -> callback.onCheckedPhoto(checked));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
