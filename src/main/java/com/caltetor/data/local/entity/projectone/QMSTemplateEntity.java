/*
 * Stores each checklist template as a Room row keyed by the server's id, links it to its QMS
 * through idQms, and keeps the sub-header text that its items are grouped under.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** The template of checklist items of a QMS: the section its items are listed under. */
@Entity(tableName = "qms_template")
public class QMSTemplateEntity {
    @PrimaryKey
    @SerializedName("id_qms_template")
    private long idQmsTemplate;

    /**
     * Matches QMSEntity.idQms; no foreign key is declared, so nothing in the table ties it to a
     * stored QMS row.
     */
    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("template_sub_header_name")
    private String templateSubHeaderName;

    public long getIdQmsTemplate() {
        return idQmsTemplate;
    }

    public void setIdQmsTemplate(long idQmsTemplate) {
        this.idQmsTemplate = idQmsTemplate;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public String getTemplateSubHeaderName() {
        return templateSubHeaderName;
    }

    public void setTemplateSubHeaderName(String templateSubHeaderName) {
        this.templateSubHeaderName = templateSubHeaderName;
    }
}
