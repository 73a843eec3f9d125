/*
 * Room row and Gson shape of one catalogue field; the stored columns name the field's type only by
 * id, and the matching FormFieldType object travels beside them in memory.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A field of the form catalogue, with its type. */
@Entity(tableName = "form_field")
public class FormField {
    @PrimaryKey
    @SerializedName("id_form_field")
    private long idFormField;

    @SerializedName("id_form_field_type")
    private long idFormFieldType;

    @SerializedName("form_field_name")
    private String formFieldName;

    @SerializedName("form_field_label")
    private String formFieldLabel;

    @Ignore
    private transient FormFieldType type;

    public FormField() {
    }

    public long getIdFormField() {
        return idFormField;
    }

    public void setIdFormField(long idFormField) {
        this.idFormField = idFormField;
    }

    public long getIdFormFieldType() {
        return idFormFieldType;
    }

    public void setIdFormFieldType(long idFormFieldType) {
        this.idFormFieldType = idFormFieldType;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public void setFormFieldName(String formFieldName) {
        this.formFieldName = formFieldName;
    }

    public String getFormFieldLabel() {
        return formFieldLabel;
    }

    public void setFormFieldLabel(String formFieldLabel) {
        this.formFieldLabel = formFieldLabel;
    }

    public FormFieldType getType() {
        return type;
    }

    public void setType(FormFieldType type) {
        this.type = type;
    }
}
