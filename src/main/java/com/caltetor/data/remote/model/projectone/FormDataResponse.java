/*
 * Wraps the FormData that the server nests under the data key; the empty constructor and the
 * setter let Gson or app code build an instance.
 */
package com.caltetor.data.remote.model.projectone;

import com.caltetor.data.local.computed.projectone.FormData;
import com.google.gson.annotations.SerializedName;

/** The answer to FormService.getFormData. */
public class FormDataResponse {
    @SerializedName("data")
    private FormData formData;

    public FormDataResponse() {
    }

    public FormData getFormData() {
        return formData;
    }

    public void setFormData(FormData formData) {
        this.formData = formData;
    }
}
