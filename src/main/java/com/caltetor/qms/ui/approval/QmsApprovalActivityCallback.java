package com.caltetor.qms.ui.approval;

/** The previous/next and approve/reject buttons of the approval screens. */
public interface QmsApprovalActivityCallback {
    void onClickNext();

    void onClickPrevious();

    void onClickApprove();

    void onClickReject();
}
