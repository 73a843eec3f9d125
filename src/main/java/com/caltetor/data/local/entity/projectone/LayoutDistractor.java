/*
 * Room row and Gson shape of one distractor string attached to a layout field; the field is named
 * by its external id text, not by a numeric key.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A distractor option of a layout field, by the field's external id. */
@Entity(tableName = "layout_distractor")
public class LayoutDistractor {
    /**
     * Room generates the key while it is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_layout_distractor")
    private long idLayoutDistractor;

    /**
     * Several rows may carry the same external id, one for each distractor of that field.
     */
    @SerializedName("form_detail_external_id")
    private String formDetailExternalId;

    @SerializedName("distractor")
    private String distractor;

    public LayoutDistractor() {
    }

    public long getIdLayoutDistractor() {
        return idLayoutDistractor;
    }

    public void setIdLayoutDistractor(long idLayoutDistractor) {
        this.idLayoutDistractor = idLayoutDistractor;
    }

    public String getFormDetailExternalId() {
        return formDetailExternalId;
    }

    public void setFormDetailExternalId(String formDetailExternalId) {
        this.formDetailExternalId = formDetailExternalId;
    }

    public String getDistractor() {
        return distractor;
    }

    public void setDistractor(String distractor) {
        this.distractor = distractor;
    }
}
