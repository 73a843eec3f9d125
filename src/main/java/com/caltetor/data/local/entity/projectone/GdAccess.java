/*
 * Room row and Gson shape recording, for each general detail id, whether that detail is editable.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** Whether the user may edit a general detail. */
@Entity(tableName = "gd_access")
public class GdAccess {
    /**
     * The server's general detail id is the key, so each general detail has at most one row.
     */
    @PrimaryKey
    @SerializedName("id_general_detail")
    private long idGeneralDetail;

    /**
     * An int flag rather than a boolean; the values it may take are not fixed here.
     */
    @SerializedName("general_detail_editable")
    private int generalDetailEditable;

    public GdAccess() {
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public int getGeneralDetailEditable() {
        return generalDetailEditable;
    }

    public void setGeneralDetailEditable(int generalDetailEditable) {
        this.generalDetailEditable = generalDetailEditable;
    }
}
