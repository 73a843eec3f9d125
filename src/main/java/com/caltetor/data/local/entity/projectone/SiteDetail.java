package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A detail row of a project location. */
@Entity(tableName = "site_detail")
public class SiteDetail {
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_site_detail")
    private long idSiteDetail;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    public SiteDetail() {
    }

    public long getIdSiteDetail() {
        return idSiteDetail;
    }

    public void setIdSiteDetail(long idSiteDetail) {
        this.idSiteDetail = idSiteDetail;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }
}
