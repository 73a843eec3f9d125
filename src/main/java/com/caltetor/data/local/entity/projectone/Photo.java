/*
 * Room row and Gson shape of one checklist-item photo, keyed by the server's photo id and tied to
 * a checklist data row. toPhotoItem reduces it to the id, the file name and a given type for
 * display. The class declares no constructor, so Room and Gson use Java's implicit no-argument
 * constructor.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.caltetor.data.local.computed.PhotoItem;
import com.google.gson.annotations.SerializedName;

/** A photo of a checklist item as the server holds it. */
@Entity(tableName = "qms_photo")
public class Photo {
    /**
     * Not generated: the server's id_qms_photo is the key, so it must be set before insert.
     */
    @PrimaryKey
    @SerializedName("id_qms_photo")
    private long idQmsPhoto;
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;
    @SerializedName("qms_photo_filename")
    private String qmsPhotoFilename;
    @SerializedName("qms_photo_description")
    private String qmsPhotoDescription;
    @SerializedName("qms_photo_tag")
    private String qmsPhotoTag;
    /**
     * PhotoUpdate uses the same photo_uuid JSON key.
     */
    @SerializedName("photo_uuid")
    private String photoUUID;

    /**
     * Approved and rejected are two separate flags: both false, one true, or both true can all be
     * stored, since nothing here makes them exclusive.
     */
    @SerializedName("qms_photo_approved")
    private boolean approved;

    @SerializedName("qms_photo_rejected")
    private boolean rejected;

    public long getIdQmsPhoto() {
        return idQmsPhoto;
    }

    public void setIdQmsPhoto(long idQmsPhoto) {
        this.idQmsPhoto = idQmsPhoto;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public String getQmsPhotoFilename() {
        return qmsPhotoFilename;
    }

    public void setQmsPhotoFilename(String qmsPhotoFilename) {
        this.qmsPhotoFilename = qmsPhotoFilename;
    }

    public String getQmsPhotoDescription() {
        return qmsPhotoDescription;
    }

    public void setQmsPhotoDescription(String qmsPhotoDescription) {
        this.qmsPhotoDescription = qmsPhotoDescription;
    }

    public String getQmsPhotoTag() {
        return qmsPhotoTag;
    }

    public void setQmsPhotoTag(String qmsPhotoTag) {
        this.qmsPhotoTag = qmsPhotoTag;
    }

    public String getPhotoUUID() {
        return photoUUID;
    }

    public void setPhotoUUID(String photoUUID) {
        this.photoUUID = photoUUID;
    }

    public boolean isApproved() {
        return approved;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public boolean isRejected() {
        return rejected;
    }

    public void setRejected(boolean rejected) {
        this.rejected = rejected;
    }

    /** The photo in a gallery; a remote photo's url is its file name under the viewer endpoint. */
    public PhotoItem toPhotoItem(PhotoItem.Type type) {
        // Only the id and the file name go across; the description, tag, uuid and approval flags
        // are left out.
        return new PhotoItem(idQmsPhoto, qmsPhotoFilename, type);
    }
}
