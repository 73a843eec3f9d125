/*
 * Gson reads the site_details array into SiteDetail entities; the list is null when the key is
 * missing.
 */
package com.caltetor.data.remote.model.projectone;

import com.caltetor.data.local.entity.projectone.SiteDetail;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The details of the requested sites. */
public class SiteDetailResponse {
    @SerializedName("site_details")
    private List<SiteDetail> siteDetails;

    public List<SiteDetail> getSiteDetails() {
        return siteDetails;
    }
}
