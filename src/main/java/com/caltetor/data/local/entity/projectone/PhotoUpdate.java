/*
 * Room row and Gson shape of one photo waiting to be sent: the path of the image plus the
 * customer, project, location and checklist ids and texts that go with it, and the coordinates as
 * text. Photo's key is the server's id, but this row's key is generated locally.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A queued photo of a checklist item: the local file and what is sent with it. */
@Entity(tableName = "qms_photo_update")
public class PhotoUpdate {
    /**
     * Room assigns the key when it is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_photo_update")
    private long idPhotoUpdate;
    /**
     * Where the image file lies; the row holds this path, not the image bytes.
     */
    @SerializedName("path")
    private String path;
    /**
     * The customer and project ids are ints, while the location and checklist ids are longs, as
     * they are in QMSChecklistEntity.
     */
    @SerializedName("id_customer")
    private int idCustomer;
    @SerializedName("id_project")
    private int idProject;
    @SerializedName("id_project_location")
    private long idProjectLocation;
    /**
     * The location as text, kept beside its numeric id idProjectLocation.
     */
    @SerializedName("location")
    private String location;
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;
    /**
     * The item's description is stored on this row itself, beside the ids.
     */
    @SerializedName("qms_item_description")
    private String qmsItemDescription;
    /**
     * The description and tag use the same JSON keys as Photo's, qms_photo_description and
     * qms_photo_tag.
     */
    @SerializedName("qms_photo_description")
    private String qmsPhotoDescription;
    @SerializedName("qms_photo_tag")
    private String qmsPhotoTag;
    /**
     * Latitude and longitude are strings, so they are stored and sent in whatever text form they
     * were set; no numeric range is checked here.
     */
    @SerializedName("latitude")
    private String latitude;
    @SerializedName("longitude")
    private String longitude;
    /**
     * Same JSON key, photo_uuid, as Photo.photoUUID.
     */
    @SerializedName("photo_uuid")
    private String photoUUID;

    public long getIdPhotoUpdate() {
        return idPhotoUpdate;
    }

    public void setIdPhotoUpdate(long idPhotoUpdate) {
        this.idPhotoUpdate = idPhotoUpdate;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public String getQmsItemDescription() {
        return qmsItemDescription;
    }

    public void setQmsItemDescription(String qmsItemDescription) {
        this.qmsItemDescription = qmsItemDescription;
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

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getPhotoUUID() {
        return photoUUID;
    }

    public void setPhotoUUID(String photoUUID) {
        this.photoUUID = photoUUID;
    }
}
