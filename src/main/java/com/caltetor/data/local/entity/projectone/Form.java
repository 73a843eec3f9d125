/*
 * Maps a project form definition both to a row of the form table and to a Gson object whose JSON
 * keys are the @SerializedName values. Every field is private, so Room reads and writes each one
 * through its matching getter and setter. A new column therefore needs both methods, named after
 * the field, or Room's generated code cannot reach it.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** A form definition of a project. */
@Entity(tableName = "form")
public class Form {
    @PrimaryKey
    @SerializedName("id_form")
    private int idForm;

    @SerializedName("id_project")
    private int idProject;

    @SerializedName("form_name")
    private String formName;

    /**
     * Room stores booleans such as this one as INTEGER 0 or 1.
     */
    @SerializedName("mobile_only")
    private boolean mobileOnly;

    @SerializedName("prequal_form")
    private boolean prequalForm;

    @SerializedName("prepopulate_enabled")
    private boolean prepopulateEnabled;

    /**
     * Several of the options below are ints rather than booleans, and each is kept exactly as the
     * JSON supplies it.
     */
    @SerializedName("form_project_location")
    private int formProjectLocation;

    @SerializedName("form_project_location_auto_generate")
    private int formProjectLocationAutoGenerate;

    @SerializedName("form_attachment")
    private int formAttachment;

    @SerializedName("form_create_site")
    private int formCreateSite;

    /**
     * Declared as a double, so a fractional distance keeps its fraction through the table.
     */
    @SerializedName("form_geofence_distance")
    private double formGeofenceDistance;

    @SerializedName("form_new_candidate")
    private int formNewCandidate;

    @SerializedName("form_shortcut")
    private int formShortcut;

    /**
     * Room and Gson both create a Form through this no-argument constructor and then fill in its
     * fields.
     */
    public Form() {
    }

    /**
     * Room's generated code calls getter and setter pairs like this one for each column.
     */
    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public String getFormName() {
        return formName;
    }

    public void setFormName(String formName) {
        this.formName = formName;
    }

    public boolean isMobileOnly() {
        return mobileOnly;
    }

    public void setMobileOnly(boolean mobileOnly) {
        this.mobileOnly = mobileOnly;
    }

    public boolean isPrequalForm() {
        return prequalForm;
    }

    public void setPrequalForm(boolean prequalForm) {
        this.prequalForm = prequalForm;
    }

    public boolean isPrepopulateEnabled() {
        return prepopulateEnabled;
    }

    public void setPrepopulateEnabled(boolean prepopulateEnabled) {
        this.prepopulateEnabled = prepopulateEnabled;
    }

    public int getFormProjectLocation() {
        return formProjectLocation;
    }

    public void setFormProjectLocation(int formProjectLocation) {
        this.formProjectLocation = formProjectLocation;
    }

    public int getFormProjectLocationAutoGenerate() {
        return formProjectLocationAutoGenerate;
    }

    public void setFormProjectLocationAutoGenerate(int formProjectLocationAutoGenerate) {
        this.formProjectLocationAutoGenerate = formProjectLocationAutoGenerate;
    }

    public int getFormAttachment() {
        return formAttachment;
    }

    public void setFormAttachment(int formAttachment) {
        this.formAttachment = formAttachment;
    }

    public int getFormCreateSite() {
        return formCreateSite;
    }

    public void setFormCreateSite(int formCreateSite) {
        this.formCreateSite = formCreateSite;
    }

    public double getFormGeofenceDistance() {
        return formGeofenceDistance;
    }

    public void setFormGeofenceDistance(double formGeofenceDistance) {
        this.formGeofenceDistance = formGeofenceDistance;
    }

    public int getFormNewCandidate() {
        return formNewCandidate;
    }

    public void setFormNewCandidate(int formNewCandidate) {
        this.formNewCandidate = formNewCandidate;
    }

    public int getFormShortcut() {
        return formShortcut;
    }

    /**
     * Last setter pair; formShortcut is written exactly as passed, with no range check.
     */
    public void setFormShortcut(int formShortcut) {
        this.formShortcut = formShortcut;
    }
}
