package com.caltetor.data.remote.model.projectone;

import com.google.gson.annotations.SerializedName;

/** The answer to FormService.uploadSitedoc: the name the server stored the file under. */
public class SiteDocUploadResponse {
    @SerializedName("filename")
    private String filename;

    public SiteDocUploadResponse() {
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }
}
