/*
 * Gson reads the sites array of one SiteService.getSites page into SiteEntity rows; the list is
 * null when the key is missing.
 */
package com.caltetor.data.remote.model.projectone;

import com.caltetor.data.local.entity.projectone.SiteEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One page of the project's sites. */
public class SiteListResponse {
    @SerializedName("sites")
    private List<SiteEntity> sites;

    public List<SiteEntity> getSites() {
        return sites;
    }
}
