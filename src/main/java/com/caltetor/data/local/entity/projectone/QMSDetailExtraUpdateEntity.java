/*
 * Holds one queued change to a checklist item's extra fields as a Room row that Gson can also map
 * to and from the server's JSON keys. The three id fields say which site, checklist and checklist
 * item the change belongs to. jsonData carries the changed fields themselves as one unparsed
 * string.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A queued change of a checklist item's extra fields (jsonData). */
@Entity(tableName = "qms_detail_extra_update")
public class QMSDetailExtraUpdateEntity {
    /**
     * Room fills this in on insert when it is 0, so each queued change gets a row of its own, even
     * when several changes are for the same item.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_qms_detail_extra_update")
    private long idQmsDetailExtraUpdate;
    @SerializedName("id_project_location")
    private long idProjectLocation;
    @SerializedName("id_qms_item_checklist")
    private long idQmsItemChecklist;
    @SerializedName("id_qms_item_checklist_data")
    private long idQmsItemChecklistData;
    /**
     * Kept as raw text; nothing here checks that it is valid JSON.
     */
    @SerializedName("json_data")
    private String jsonData;

    public long getIdQmsDetailExtraUpdate() {
        return idQmsDetailExtraUpdate;
    }

    public void setIdQmsDetailExtraUpdate(long idQmsDetailExtraUpdate) {
        this.idQmsDetailExtraUpdate = idQmsDetailExtraUpdate;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdQmsItemChecklist() {
        return idQmsItemChecklist;
    }

    public void setIdQmsItemChecklist(long idQmsItemChecklist) {
        this.idQmsItemChecklist = idQmsItemChecklist;
    }

    public long getIdQmsItemChecklistData() {
        return idQmsItemChecklistData;
    }

    public void setIdQmsItemChecklistData(long idQmsItemChecklistData) {
        this.idQmsItemChecklistData = idQmsItemChecklistData;
    }

    public String getJsonData() {
        return jsonData;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }
}
