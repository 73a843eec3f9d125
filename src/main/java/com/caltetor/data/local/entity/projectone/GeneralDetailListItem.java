/*
 * Room row and Gson shape of one entry in a general detail's list: the text shown, the value
 * stored and an optional parent entry, given both as a numeric id and as a text value.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** An item of a general detail list (text/value, optionally under a parent item). */
@Entity(tableName = "general_detail_list_item")
public class GeneralDetailListItem {
    /**
     * Room generates the key when it is 0 at insert.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_general_detail_list")
    private long idGeneralDetailList;

    /**
     * Groups the entries of one general detail; it is the same id_general_detail that GdAccess
     * uses as its key.
     */
    @SerializedName("id_general_detail")
    private long idGeneralDetail;

    /**
     * A second identifier of the general detail, as text, kept beside the numeric id.
     */
    @SerializedName("general_detail_external_id")
    private String generalDetailExternalId;

    @SerializedName("dlist_text")
    private String dlistText;

    @SerializedName("dlist_value")
    private String dlistValue;

    /**
     * A long that stays 0 when the JSON has no dlist_parent; the code here does not define which
     * value means there is no parent.
     */
    @SerializedName("dlist_parent")
    private long dlistParent;

    /**
     * The parent given as a text value, held next to the numeric dlistParent; nothing here keeps
     * the two in step.
     */
    @SerializedName("dlist_parent_value")
    private String dlistParentValue;

    public GeneralDetailListItem() {
    }

    public long getIdGeneralDetailList() {
        return idGeneralDetailList;
    }

    public void setIdGeneralDetailList(long idGeneralDetailList) {
        this.idGeneralDetailList = idGeneralDetailList;
    }

    public long getIdGeneralDetail() {
        return idGeneralDetail;
    }

    public void setIdGeneralDetail(long idGeneralDetail) {
        this.idGeneralDetail = idGeneralDetail;
    }

    public String getGeneralDetailExternalId() {
        return generalDetailExternalId;
    }

    public void setGeneralDetailExternalId(String generalDetailExternalId) {
        this.generalDetailExternalId = generalDetailExternalId;
    }

    public String getDlistText() {
        return dlistText;
    }

    public void setDlistText(String dlistText) {
        this.dlistText = dlistText;
    }

    public String getDlistValue() {
        return dlistValue;
    }

    public void setDlistValue(String dlistValue) {
        this.dlistValue = dlistValue;
    }

    public long getDlistParent() {
        return dlistParent;
    }

    public void setDlistParent(long dlistParent) {
        this.dlistParent = dlistParent;
    }

    public String getDlistParentValue() {
        return dlistParentValue;
    }

    public void setDlistParentValue(String dlistParentValue) {
        this.dlistParentValue = dlistParentValue;
    }
}
