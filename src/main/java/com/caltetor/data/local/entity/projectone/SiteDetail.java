/*
 * Stores label and value pairs for sites as Room rows keyed by the server's detail id and tied to
 * a site through idProjectLocation, with Gson mapping the server's JSON keys. A site may have many
 * rows, since nothing here makes idProjectLocation unique.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** One labelled detail of a site (project location), as fetched for the site details screen. */
@Entity(tableName = "site_details")
public class SiteDetail {
    @PrimaryKey
    @SerializedName("id_site_detail")
    private long idSiteDetail;
    /**
     * Matches SiteEntity.idProjectLocation.
     */
    @SerializedName("id_project_location")
    private long idProjectLocation;
    /**
     * Label and value are both free text as sent, and null when absent.
     */
    @SerializedName("site_detail_label")
    private String siteDetailLabel;
    @SerializedName("site_detail_value")
    private String siteDetailValue;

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

    public String getSiteDetailLabel() {
        return siteDetailLabel;
    }

    public void setSiteDetailLabel(String siteDetailLabel) {
        this.siteDetailLabel = siteDetailLabel;
    }

    public String getSiteDetailValue() {
        return siteDetailValue;
    }

    public void setSiteDetailValue(String siteDetailValue) {
        this.siteDetailValue = siteDetailValue;
    }
}
