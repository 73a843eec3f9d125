package com.caltetor.data.remote.model.projectone;

import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The autocomplete rows of a form field (FormService.getAutoCompleteData): each row holds the picked value under the
 * field's type name, with the related values (nominal_name, location_candidate, current_location_candidate).
 */
public class FormAutoCompleteResponse {
    @SerializedName("data")
    private List<JsonObject> data;

    public List<JsonObject> getData() {
        return data;
    }
}
