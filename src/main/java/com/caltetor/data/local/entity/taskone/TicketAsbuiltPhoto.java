/*
 * Holds one photo record as Gson reads it from JSON, each @SerializedName key filling its field;
 * it is not a Room entity, and the accessors copy values in and out with no checks.
 */
package com.caltetor.data.local.entity.taskone;

import com.google.gson.annotations.SerializedName;

/** An as-built photo of a ticket: where it was taken and the file on the server. */
public class TicketAsbuiltPhoto {
    @SerializedName("id_ticket_asbuilt_photo")
    private long idTicketAsbuiltPhoto;

    @SerializedName("id_ticket")
    private long idTicket;

    @SerializedName("photo_name")
    private String photoName;

    /**
     * Text as sent by the server, held separately from photoName; nothing here builds a path or
     * address from it.
     */
    @SerializedName("photo_key")
    private String photoKey;

    /**
     * Primitive doubles: a missing or null key leaves 0.0, which reads the same as a real position
     * at latitude or longitude zero.
     */
    @SerializedName("photo_lat")
    private double photoLat;

    @SerializedName("photo_lng")
    private double photoLng;

    /**
     * Kept as the server's text with no date parsing.
     */
    @SerializedName("photo_date")
    private String photoDate;

    public long getIdTicketAsbuiltPhoto() {
        return idTicketAsbuiltPhoto;
    }

    public void setIdTicketAsbuiltPhoto(long idTicketAsbuiltPhoto) {
        this.idTicketAsbuiltPhoto = idTicketAsbuiltPhoto;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public String getPhotoName() {
        return photoName;
    }

    public void setPhotoName(String photoName) {
        this.photoName = photoName;
    }

    public String getPhotoKey() {
        return photoKey;
    }

    public void setPhotoKey(String photoKey) {
        this.photoKey = photoKey;
    }

    public double getPhotoLat() {
        return photoLat;
    }

    public void setPhotoLat(double photoLat) {
        this.photoLat = photoLat;
    }

    public double getPhotoLng() {
        return photoLng;
    }

    public void setPhotoLng(double photoLng) {
        this.photoLng = photoLng;
    }

    public String getPhotoDate() {
        return photoDate;
    }

    public void setPhotoDate(String photoDate) {
        this.photoDate = photoDate;
    }
}
