package com.caltetor.data.remote.model.projectone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The lookup rows of a general detail (FormService.getFormDetailLookup): each has a label and a value, and may carry
 * the lookup table (gdlookuptable, gdlookuptabledata) that the form fills in from it.
 */
public class LookupResponse {
    @SerializedName("data")
    private List<JsonObject> data;

    public List<JsonObject> getData() {
        return data;
    }
}
