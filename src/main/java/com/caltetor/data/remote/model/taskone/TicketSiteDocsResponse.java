package com.caltetor.data.remote.model.taskone;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** The site documents of a ticket's site. */
public class TicketSiteDocsResponse {
    @SerializedName("site_name")
    private String siteName;

    @SerializedName("site_docs")
    private List<SiteDoc> siteDocs;

    public String getSiteName() {
        return siteName;
    }

    public List<SiteDoc> getSiteDocs() {
        return siteDocs;
    }

    /** One document: its name and the key it downloads by. */
    public static class SiteDoc {
        @SerializedName("site_doc_name")
        private String siteDocName;

        @SerializedName("site_doc_key")
        private String siteDocKey;

        public String getSiteDocName() {
            return siteDocName;
        }

        public String getSiteDocKey() {
            return siteDocKey;
        }
    }
}
