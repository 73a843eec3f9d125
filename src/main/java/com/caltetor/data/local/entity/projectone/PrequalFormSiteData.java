/*
 * Room row and Gson shape of one preset value for a named form field, scoped to a form and a
 * project location; several rows with the same location and form hold the values of different
 * field names.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A pre-qualified field value of a form for a project location. */
@Entity(tableName = "prequal_form_site_data")
public class PrequalFormSiteData {
    /**
     * Room generates this key when it is 0 at insert, so the rows have no natural key, and nothing
     * here stops two rows for the same location, form and field name.
     */
    @PrimaryKey(autoGenerate = true)
    @SerializedName("id_prequal_form_site_data")
    private long idPrequalFormSiteData;

    @SerializedName("id_project_location")
    private long idProjectLocation;

    /**
     * An int, like FormSubmissionEntity.idForm, so the two can be compared directly.
     */
    @SerializedName("id_form")
    private int idForm;

    /**
     * Matched by name rather than by FormField's numeric id; form_field_name is also the JSON key
     * FormField uses for its name.
     */
    @SerializedName("form_field_name")
    private String formFieldName;

    @SerializedName("form_field_value")
    private String formFieldValue;

    /**
     * The site prequal id and name are text and are stored again on every field row.
     */
    @SerializedName("site_prequal_id")
    private String sitePrequalId;

    @SerializedName("site_prequal_name")
    private String sitePrequalName;

    public PrequalFormSiteData() {
    }

    public long getIdPrequalFormSiteData() {
        return idPrequalFormSiteData;
    }

    public void setIdPrequalFormSiteData(long idPrequalFormSiteData) {
        this.idPrequalFormSiteData = idPrequalFormSiteData;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public String getFormFieldName() {
        return formFieldName;
    }

    public void setFormFieldName(String formFieldName) {
        this.formFieldName = formFieldName;
    }

    public String getFormFieldValue() {
        return formFieldValue;
    }

    public void setFormFieldValue(String formFieldValue) {
        this.formFieldValue = formFieldValue;
    }

    public String getSitePrequalId() {
        return sitePrequalId;
    }

    public void setSitePrequalId(String sitePrequalId) {
        this.sitePrequalId = sitePrequalId;
    }

    public String getSitePrequalName() {
        return sitePrequalName;
    }

    public void setSitePrequalName(String sitePrequalName) {
        this.sitePrequalName = sitePrequalName;
    }
}
