/*
 * Room row and Gson shape of one field type, a server id paired with a type name, which FormField
 * refers to through idFormFieldType.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A field type (text, select, sitedoc, ...). */
@Entity(tableName = "form_field_type")
public class FormFieldType {
    /**
     * Taken from the server's id_form_field_type rather than generated, so it must be set before
     * insert.
     */
    @PrimaryKey
    @SerializedName("id_form_field_type")
    private long idFormFieldType;

    @SerializedName("form_field_type_name")
    private String formFieldTypeName;

    public FormFieldType() {
    }

    public long getIdFormFieldType() {
        return idFormFieldType;
    }

    public void setIdFormFieldType(long idFormFieldType) {
        this.idFormFieldType = idFormFieldType;
    }

    public String getFormFieldTypeName() {
        return formFieldTypeName;
    }

    public void setFormFieldTypeName(String formFieldTypeName) {
        this.formFieldTypeName = formFieldTypeName;
    }
}
