/*
 * Stores each QMS as a Room row keyed by the server's id, with a display name, and lets Gson read
 * both fields from the server's JSON.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A QMS (inspection type) whose checklists a site has. */
@Entity(tableName = "qms")
public class QMSEntity {
    /**
     * Not generated locally; templates and result values refer to this value through their idQms
     * field.
     */
    @PrimaryKey
    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("qms_name")
    private String qmsName;

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public String getQmsName() {
        return qmsName;
    }

    public void setQmsName(String qmsName) {
        this.qmsName = qmsName;
    }
}
