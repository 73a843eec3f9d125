package com.caltetor.data.local.entity.projectone;

/** The example photo of a checklist item. */
public class QMSSampleImage {
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
