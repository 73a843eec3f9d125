package com.caltetor.qms.ui.gallery;

import com.caltetor.data.local.computed.PhotoItem;

/** A photo of the gallery was tapped, or its check box changed. */
public interface PhotoGalleryCallback {
    void onSelectPhoto(PhotoItem photoItem, int position);

    void onCheckedPhoto(boolean isChecked);
}
