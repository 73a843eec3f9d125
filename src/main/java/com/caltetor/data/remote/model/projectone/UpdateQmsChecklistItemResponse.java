package com.caltetor.data.remote.model.projectone;

import com.caltetor.data.local.entity.projectone.Photo;
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The answer to a checklist item update: the item as the server holds it, with its photos. */
public class UpdateQmsChecklistItemResponse {
    @SerializedName("detail")
    private QMSDetailsEntity detail;
    @SerializedName("photos")
    private List<Photo> photos;

    public QMSDetailsEntity getDetail() {
        return detail;
    }

    public List<Photo> getPhotos() {
        return photos;
    }
}
