/*
 * Stores the results a QMS allows as Room rows keyed by the server's id and read from JSON by
 * Gson. Through NameValuePair and toString, each result exposes its name for display.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.caltetor.data.local.computed.projectone.NameValuePair;
import com.google.gson.annotations.SerializedName;

/** A result an item of a QMS can be given (qms_item_data_result holds its id). */
@Entity(tableName = "qms_result_value")
public class QmsResultValue implements NameValuePair {
    /**
     * The id that a checklist item's result field refers to.
     */
    @PrimaryKey
    @SerializedName("id_qms_result_value")
    private long idQmsResultValue;

    @SerializedName("id_qms")
    private long idQms;

    @SerializedName("qms_result_value_name")
    private String name;

    public long getIdQmsResultValue() {
        return idQmsResultValue;
    }

    public void setIdQmsResultValue(long idQmsResultValue) {
        this.idQmsResultValue = idQmsResultValue;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    @Override
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the name unchanged, null included, so anything that renders the object as text shows
     * the result's name.
     */
    @Override
    public String toString() {
        return name;
    }
}
