package com.caltetor.qms.ui.approval;

import com.caltetor.data.local.computed.PhotoItem;

/** The host of QmsApprovalDetailFragment: a photo of the item was tapped. */
public interface ApprovalDetailFragmentCallback {
    void onPhotoSelected(PhotoItem photoItem, int position);
}
