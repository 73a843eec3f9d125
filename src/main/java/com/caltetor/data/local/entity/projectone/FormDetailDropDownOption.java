/*
 * Room row and Gson shape of one entry in a form detail's dropdown: each row belongs to a form
 * detail through idFormDetail and pairs a label that is shown with a value that is stored.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** An option of a form detail's dropdown. */
@Entity(tableName = "form_detail_dropdown_option")
public class FormDetailDropDownOption {
    /**
     * Room assigns this key on insert while it is 0, so a parsed object that carried no id still
     * gets a new one.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_form_detail_dropdown")
    private long idFormDetailDropdown;

    /**
     * Links the option to its form detail, and several rows may carry the same id, one per
     * dropdown entry; no foreign key is declared, so Room does not check it.
     */
    @SerializedName("id_form_detail")
    private long idFormDetail;

    @SerializedName("form_detail_dropdown_label")
    private String formDetailDropdownLabel;

    @SerializedName("form_detail_dropdown_value")
    private String formDetailDropdownValue;

    public FormDetailDropDownOption() {
    }

    public long getIdFormDetailDropdown() {
        return idFormDetailDropdown;
    }

    public void setIdFormDetailDropdown(long idFormDetailDropdown) {
        this.idFormDetailDropdown = idFormDetailDropdown;
    }

    public long getIdFormDetail() {
        return idFormDetail;
    }

    public void setIdFormDetail(long idFormDetail) {
        this.idFormDetail = idFormDetail;
    }

    public String getFormDetailDropdownLabel() {
        return formDetailDropdownLabel;
    }

    public void setFormDetailDropdownLabel(String formDetailDropdownLabel) {
        this.formDetailDropdownLabel = formDetailDropdownLabel;
    }

    public String getFormDetailDropdownValue() {
        return formDetailDropdownValue;
    }

    public void setFormDetailDropdownValue(String formDetailDropdownValue) {
        this.formDetailDropdownValue = formDetailDropdownValue;
    }
}
