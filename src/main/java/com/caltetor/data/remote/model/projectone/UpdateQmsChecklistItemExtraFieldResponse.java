package com.caltetor.data.remote.model.projectone;

import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.google.gson.annotations.SerializedName;

/** The answer to an extra-field update: whether it was taken, and the item as the server holds it. */
public class UpdateQmsChecklistItemExtraFieldResponse {
    @SerializedName("status")
    private boolean status;
    @SerializedName("detail")
    private QMSDetailsEntity detail;

    public boolean isStatus() {
        return status;
    }

    public QMSDetailsEntity getDetail() {
        return detail;
    }
}
