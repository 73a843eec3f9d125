package com.caltetor.qms.ui.qmssubmit;

/** The fields and button of the item submit screen (fragment_qms_submit). */
public interface QMSSubmitLayoutCallback {
    void onClickResult();

    void onClickReason();

    void onClickSubmit();
}
