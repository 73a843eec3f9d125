/*
 * Room row and Gson shape of one QMS checklist header for a project location: who created it and
 * when, the people named in each role, and two approval stages that each hold a value and who gave
 * it. Every value other than the ids is kept as a string.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A QMS checklist of one site. */
@Entity(tableName = "qms_checklist")
public class QMSChecklistEntity {
    /**
     * The server's id_qms_checklist is the key and is not generated, so it must be set before
     * insert; PhotoUpdate carries the same id to name the checklist a photo belongs to.
     */
    @PrimaryKey
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;
    /**
     * Links the checklist to a site; the same id names the location in PhotoUpdate,
     * PrequalFormSiteData and GdLookupTable.
     */
    @SerializedName("id_project_location")
    private long idProjectLocation;
    @SerializedName("id_qms")
    private long idQms;
    /**
     * The creation time is text, stored and returned exactly as received; no date type or format
     * is applied.
     */
    @SerializedName("qms_checklist_created")
    private String qmsChecklistCreated;
    @SerializedName("qms_checklist_created_by")
    private String qmsChecklistCreatedBy;
    /**
     * The responsible person and the four representative fields are free text, with role names
     * taken as they stand in the JSON keys.
     */
    @SerializedName("qms_checklist_responsible")
    private String qmsChecklistResponsible;
    @SerializedName("qms_checklist_towerco_rep")
    private String qmsChecklistTowercoRep;
    @SerializedName("qms_checklist_ms_rep")
    private String qmsChecklistMsRep;
    @SerializedName("qms_checklist_vendor_rep")
    private String qmsChecklistVendorRep;
    @SerializedName("qms_checklist_company_rep")
    private String qmsChecklistCompanyRep;
    /**
     * First approval stage, given as the value and, in the next field, who gave it; both are
     * strings, and nothing here ties them together, so either can be set without the other.
     */
    @SerializedName("qms_checklist_approved_1")
    private String qmsChecklistApproved1;
    @SerializedName("qms_checklist_approved_1_by")
    private String qmsChecklistApproved1By;
    /**
     * Second approval stage, shaped like the first; the two stages are independent fields, and
     * nothing here orders them.
     */
    @SerializedName("qms_checklist_approved_2")
    private String qmsChecklistApproved2;
    @SerializedName("qms_checklist_approved_2_by")
    private String qmsChecklistApproved2By;

    /**
     * The accessors below neither validate nor convert anything, so Room and Gson see the fields
     * exactly as they were set.
     */
    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public long getIdQms() {
        return idQms;
    }

    public void setIdQms(long idQms) {
        this.idQms = idQms;
    }

    public String getQmsChecklistCreated() {
        return qmsChecklistCreated;
    }

    public void setQmsChecklistCreated(String qmsChecklistCreated) {
        this.qmsChecklistCreated = qmsChecklistCreated;
    }

    public String getQmsChecklistCreatedBy() {
        return qmsChecklistCreatedBy;
    }

    public void setQmsChecklistCreatedBy(String qmsChecklistCreatedBy) {
        this.qmsChecklistCreatedBy = qmsChecklistCreatedBy;
    }

    public String getQmsChecklistResponsible() {
        return qmsChecklistResponsible;
    }

    public void setQmsChecklistResponsible(String qmsChecklistResponsible) {
        this.qmsChecklistResponsible = qmsChecklistResponsible;
    }

    public String getQmsChecklistTowercoRep() {
        return qmsChecklistTowercoRep;
    }

    public void setQmsChecklistTowercoRep(String qmsChecklistTowercoRep) {
        this.qmsChecklistTowercoRep = qmsChecklistTowercoRep;
    }

    public String getQmsChecklistMsRep() {
        return qmsChecklistMsRep;
    }

    public void setQmsChecklistMsRep(String qmsChecklistMsRep) {
        this.qmsChecklistMsRep = qmsChecklistMsRep;
    }

    public String getQmsChecklistVendorRep() {
        return qmsChecklistVendorRep;
    }

    public void setQmsChecklistVendorRep(String qmsChecklistVendorRep) {
        this.qmsChecklistVendorRep = qmsChecklistVendorRep;
    }

    public String getQmsChecklistCompanyRep() {
        return qmsChecklistCompanyRep;
    }

    public void setQmsChecklistCompanyRep(String qmsChecklistCompanyRep) {
        this.qmsChecklistCompanyRep = qmsChecklistCompanyRep;
    }

    public String getQmsChecklistApproved1() {
        return qmsChecklistApproved1;
    }

    public void setQmsChecklistApproved1(String qmsChecklistApproved1) {
        this.qmsChecklistApproved1 = qmsChecklistApproved1;
    }

    public String getQmsChecklistApproved1By() {
        return qmsChecklistApproved1By;
    }

    public void setQmsChecklistApproved1By(String qmsChecklistApproved1By) {
        this.qmsChecklistApproved1By = qmsChecklistApproved1By;
    }

    public String getQmsChecklistApproved2() {
        return qmsChecklistApproved2;
    }

    public void setQmsChecklistApproved2(String qmsChecklistApproved2) {
        this.qmsChecklistApproved2 = qmsChecklistApproved2;
    }

    public String getQmsChecklistApproved2By() {
        return qmsChecklistApproved2By;
    }

    public void setQmsChecklistApproved2By(String qmsChecklistApproved2By) {
        this.qmsChecklistApproved2By = qmsChecklistApproved2By;
    }
}
