/*
 * Room row and Gson shape of one pending acknowledgement of a checklist data item: the
 * acknowledged flag, who acknowledged the item and when.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A queued acknowledgement of a checklist item. */
@Entity(tableName = "qms_auto_check")
public class QMSAutoCheckEntity {
    /**
     * Room generates the key when it is 0 at insert, so queuing the same item twice gives two
     * rows.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_qms_auto_check")
    private long idQmsAutoCheck;
    /**
     * The same id and JSON key, id_qms_checklist_data, that Photo and PhotoUpdate use to point at
     * a checklist item.
     */
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;
    /**
     * The JSON keys are spelled acknowleged and Gson matches them exactly, so changing the
     * spelling stops these fields from being read; the flag is an int, not a boolean.
     */
    @SerializedName("qms_item_acknowleged")
    private int qmsItemAcknowleged;
    @SerializedName("qms_item_acknowleged_by")
    private String qmsItemAcknowlegedBy;
    /**
     * The date is kept as text in whatever format it was set; nothing here parses or checks it.
     */
    @SerializedName("qms_item_acknowleged_date")
    private String qmsItemAcknowlegedDate;

    public long getIdQmsAutoCheck() {
        return idQmsAutoCheck;
    }

    public void setIdQmsAutoCheck(long idQmsAutoCheck) {
        this.idQmsAutoCheck = idQmsAutoCheck;
    }

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public int getQmsItemAcknowleged() {
        return qmsItemAcknowleged;
    }

    public void setQmsItemAcknowleged(int qmsItemAcknowleged) {
        this.qmsItemAcknowleged = qmsItemAcknowleged;
    }

    public String getQmsItemAcknowlegedBy() {
        return qmsItemAcknowlegedBy;
    }

    public void setQmsItemAcknowlegedBy(String qmsItemAcknowlegedBy) {
        this.qmsItemAcknowlegedBy = qmsItemAcknowlegedBy;
    }

    public String getQmsItemAcknowlegedDate() {
        return qmsItemAcknowlegedDate;
    }

    public void setQmsItemAcknowlegedDate(String qmsItemAcknowlegedDate) {
        this.qmsItemAcknowlegedDate = qmsItemAcknowlegedDate;
    }
}
