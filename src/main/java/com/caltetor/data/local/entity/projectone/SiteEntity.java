package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A site (project location). */
@Entity(tableName = "site")
public class SiteEntity {
    @PrimaryKey
    @SerializedName("id_project_location")
    private long idProjectLocation;

    @SerializedName("id_project")
    private int idProject;

    @SerializedName("site_id")
    private String siteId;

    @SerializedName("location_alias")
    private String locationAlias;

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getSiteId() {
        return siteId;
    }

    public void setSiteId(String siteId) {
        this.siteId = siteId;
    }

    public String getLocationAlias() {
        return locationAlias;
    }

    public void setLocationAlias(String locationAlias) {
        this.locationAlias = locationAlias;
    }

    /** The site as lists show it and search it. */
    @Override
    public String toString() {
        return siteId + " " + locationAlias;
    }
}
