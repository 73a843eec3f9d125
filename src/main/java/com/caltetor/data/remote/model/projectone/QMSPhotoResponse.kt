package com.caltetor.data.remote.model.projectone

import com.caltetor.data.local.entity.projectone.Photo
import com.google.gson.annotations.SerializedName

/** The answer to a QMS photo upload: the photos the server holds for the checklist item. */
class QMSPhotoResponse {
    @SerializedName("photos")
    var photos: List<Photo>? = null
}
