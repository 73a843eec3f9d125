package com.caltetor.qms.ui.qmssubmit;

/** The fields and buttons of the item submit screen (fragment_qms_submit). */
public interface QMSSubmitLayoutCallback {
    void onClickResult();

    void onClickReason();

    void onClickSubmit();

    void onClickCamera();

    void onClickGallery();
}
