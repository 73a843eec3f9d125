/*
 * Room row and Gson shape of one entry in a catalogue field's dropdown, tied to a FormField by
 * idFormField and pairing a shown label with a stored value. It has the same layout as the form
 * detail dropdown option but uses its own table and its own JSON keys.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** An option of a catalogue field's dropdown. */
@Entity(tableName = "form_field_dropdown_option")
public class FormDropDownOption {
    /**
     * Generated by Room on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_form_field_dropdown")
    private long idFormFieldDropdown;

    /**
     * Holds FormField's idFormField, the catalogue field the option belongs to; no foreign key is
     * declared, so Room does not check that the field exists.
     */
    @SerializedName("id_form_field")
    private long idFormField;

    @SerializedName("form_field_dropdown_label")
    private String formFieldDropdownLabel;

    @SerializedName("form_field_dropdown_value")
    private String formFieldDropdownValue;

    public FormDropDownOption() {
    }

    public long getIdFormFieldDropdown() {
        return idFormFieldDropdown;
    }

    public void setIdFormFieldDropdown(long idFormFieldDropdown) {
        this.idFormFieldDropdown = idFormFieldDropdown;
    }

    public long getIdFormField() {
        return idFormField;
    }

    public void setIdFormField(long idFormField) {
        this.idFormField = idFormField;
    }

    public String getFormFieldDropdownLabel() {
        return formFieldDropdownLabel;
    }

    public void setFormFieldDropdownLabel(String formFieldDropdownLabel) {
        this.formFieldDropdownLabel = formFieldDropdownLabel;
    }

    public String getFormFieldDropdownValue() {
        return formFieldDropdownValue;
    }

    public void setFormFieldDropdownValue(String formFieldDropdownValue) {
        this.formFieldDropdownValue = formFieldDropdownValue;
    }
}
