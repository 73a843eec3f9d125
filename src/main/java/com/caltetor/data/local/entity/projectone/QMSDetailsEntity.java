/*
 * Holds one checklist item as the server sends it and as Room stores it. Each row flattens the
 * item's own result, clearance and acknowledgement data together with the header fields of the
 * checklist it belongs to. Gson fills the fields that carry a serialized name from the matching
 * JSON keys. order is set on the device. template is attached after loading and is neither a
 * column nor read from JSON. The same class is embedded in the queued-update table, where it holds
 * the item as changed on the device.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** One checklist item with its result, acknowledgement and the header fields of its checklist. */
@Entity(tableName = "qms_details")
public class QMSDetailsEntity {
    /**
     * The server's id for the item row, not generated on the device; Room keeps at most one row
     * per value, so a second item with the same id cannot sit beside the first.
     */
    @PrimaryKey
    @SerializedName("id_qms_checklist_data")
    private long idQmsChecklistData;
    @SerializedName("id_qms_checklist")
    private long idQmsChecklist;
    @SerializedName("id_qms_item")
    private long idQmsItem;
    @SerializedName("id_project_location")
    private long idProjectLocation;
    /**
     * A text value, unlike the numeric ids around it.
     */
    @SerializedName("id_process")
    private String idProcess;
    /**
     * These two ids are ints while the other ids are longs, so their values must fit in 32 bits.
     */
    @SerializedName("id_customer")
    private int idCustomer;
    @SerializedName("id_project")
    private int idProject;
    /**
     * Matches QMSTemplateEntity.idQmsTemplate.
     */
    @SerializedName("id_qms_template")
    private long idQmsTemplate;
    @SerializedName("qms_item_description")
    private String qmsItemDescription;

    /** The file name of the item's example photo under the viewer endpoint; null when it has none. */
    @SerializedName("qms_item_sample_image")
    private String qmsItemSampleImage;

    /**
     * Holds the id of the chosen result value (see QmsResultValue); as a primitive int it reads 0
     * when the JSON has no such key.
     */
    @SerializedName("qms_item_data_result")
    private int qmsItemDataResult;
    @SerializedName("qms_item_data_description")
    private String qmsItemDataDescription;
    @SerializedName("qms_item_responsible")
    private String qmsItemResponsible;
    /**
     * Dates are kept as the server's text; nothing here parses or validates them, and they stay
     * null until set.
     */
    @SerializedName("qms_item_data_cleared_date")
    private String qmsItemDataClearedDate;
    @SerializedName("qms_item_data_cleared_by")
    private String qmsItemDataClearedBy;
    /**
     * An int rather than a boolean, matching the numeric value Gson reads; 0 when the key is
     * absent.
     */
    @SerializedName("qms_item_acknowleged")
    private int qmsItemAcknowleged;
    @SerializedName("qms_item_acknowleged_date")
    private String qmsItemAcknowlegedDate;
    @SerializedName("qms_item_acknowleged_by")
    private String qmsItemAcknowlegedBy;
    /**
     * From here on the fields belong to the checklist rather than to this item, and each item row
     * carries its own copy of them.
     */
    @SerializedName("qms_checklist_created")
    private String qmsChecklistCreated;
    @SerializedName("qms_checklist_created_by")
    private String qmsChecklistCreatedBy;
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
     * Approval fields come in pairs, a value and who gave it, once for a first and once for a
     * second approval.
     */
    @SerializedName("qms_checklist_approved_1")
    private String qmsChecklistApproved_1;
    @SerializedName("qms_checklist_approved_1_by")
    private String qmsChecklistApproved_1_By;
    @SerializedName("qms_checklist_approved_2")
    private String qmsChecklistApproved_2;
    @SerializedName("qms_checklist_approved_2_by")
    private String qmsChecklistApproved_2_By;
    /** The item's place in the checklist on this device; the server does not send it. */
    private int order;

    /** The item's template, joined on the device from idQmsTemplate; not stored. */
    @Ignore
    private transient QMSTemplateEntity template;

    public long getIdQmsChecklistData() {
        return idQmsChecklistData;
    }

    public void setIdQmsChecklistData(long idQmsChecklistData) {
        this.idQmsChecklistData = idQmsChecklistData;
    }

    public long getIdQmsChecklist() {
        return idQmsChecklist;
    }

    public void setIdQmsChecklist(long idQmsChecklist) {
        this.idQmsChecklist = idQmsChecklist;
    }

    public long getIdQmsItem() {
        return idQmsItem;
    }

    public void setIdQmsItem(long idQmsItem) {
        this.idQmsItem = idQmsItem;
    }

    public long getIdProjectLocation() {
        return idProjectLocation;
    }

    public void setIdProjectLocation(long idProjectLocation) {
        this.idProjectLocation = idProjectLocation;
    }

    public String getIdProcess() {
        return idProcess;
    }

    public void setIdProcess(String idProcess) {
        this.idProcess = idProcess;
    }

    public int getIdCustomer() {
        return idCustomer;
    }

    public void setIdCustomer(int idCustomer) {
        this.idCustomer = idCustomer;
    }

    public int getIdProject() {
        return idProject;
    }

    public void setIdProject(int idProject) {
        this.idProject = idProject;
    }

    public long getIdQmsTemplate() {
        return idQmsTemplate;
    }

    public void setIdQmsTemplate(long idQmsTemplate) {
        this.idQmsTemplate = idQmsTemplate;
    }

    public int getQmsItemDataResult() {
        return qmsItemDataResult;
    }

    public void setQmsItemDataResult(int qmsItemDataResult) {
        this.qmsItemDataResult = qmsItemDataResult;
    }

    public String getQmsItemDataDescription() {
        return qmsItemDataDescription;
    }

    public void setQmsItemDataDescription(String qmsItemDataDescription) {
        this.qmsItemDataDescription = qmsItemDataDescription;
    }

    public String getQmsItemResponsible() {
        return qmsItemResponsible;
    }

    public void setQmsItemResponsible(String qmsItemResponsible) {
        this.qmsItemResponsible = qmsItemResponsible;
    }

    public String getQmsItemDataClearedDate() {
        return qmsItemDataClearedDate;
    }

    public void setQmsItemDataClearedDate(String qmsItemDataClearedDate) {
        this.qmsItemDataClearedDate = qmsItemDataClearedDate;
    }

    public String getQmsItemDataClearedBy() {
        return qmsItemDataClearedBy;
    }

    public void setQmsItemDataClearedBy(String qmsItemDataClearedBy) {
        this.qmsItemDataClearedBy = qmsItemDataClearedBy;
    }

    public int getQmsItemAcknowleged() {
        return qmsItemAcknowleged;
    }

    public void setQmsItemAcknowleged(int qmsItemAcknowleged) {
        this.qmsItemAcknowleged = qmsItemAcknowleged;
    }

    public String getQmsItemAcknowlegedDate() {
        return qmsItemAcknowlegedDate;
    }

    public void setQmsItemAcknowlegedDate(String qmsItemAcknowlegedDate) {
        this.qmsItemAcknowlegedDate = qmsItemAcknowlegedDate;
    }

    public String getQmsItemAcknowlegedBy() {
        return qmsItemAcknowlegedBy;
    }

    public void setQmsItemAcknowlegedBy(String qmsItemAcknowlegedBy) {
        this.qmsItemAcknowlegedBy = qmsItemAcknowlegedBy;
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

    public String getQmsChecklistApproved_1() {
        return qmsChecklistApproved_1;
    }

    public void setQmsChecklistApproved_1(String qmsChecklistApproved_1) {
        this.qmsChecklistApproved_1 = qmsChecklistApproved_1;
    }

    public String getQmsChecklistApproved_1_By() {
        return qmsChecklistApproved_1_By;
    }

    public void setQmsChecklistApproved_1_By(String qmsChecklistApproved_1_By) {
        this.qmsChecklistApproved_1_By = qmsChecklistApproved_1_By;
    }

    public String getQmsChecklistApproved_2() {
        return qmsChecklistApproved_2;
    }

    public void setQmsChecklistApproved_2(String qmsChecklistApproved_2) {
        this.qmsChecklistApproved_2 = qmsChecklistApproved_2;
    }

    public String getQmsChecklistApproved_2_By() {
        return qmsChecklistApproved_2_By;
    }

    public void setQmsChecklistApproved_2_By(String qmsChecklistApproved_2_By) {
        this.qmsChecklistApproved_2_By = qmsChecklistApproved_2_By;
    }

    /**
     * Room stores order as an ordinary column, so the place set on the device survives a reload;
     * it is 0 until set.
     */
    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getQmsItemDescription() {
        return qmsItemDescription;
    }

    public void setQmsItemDescription(String qmsItemDescription) {
        this.qmsItemDescription = qmsItemDescription;
    }

    /**
     * May be null, so check it before building a path from it.
     */
    public String getQmsItemSampleImage() {
        return qmsItemSampleImage;
    }

    public void setQmsItemSampleImage(String qmsItemSampleImage) {
        this.qmsItemSampleImage = qmsItemSampleImage;
    }

    /**
     * Null until something sets it, and null again on every object Room loads, because the field
     * is not a column; being transient, Gson does not read it from JSON either.
     */
    public QMSTemplateEntity getTemplate() {
        return template;
    }

    public void setTemplate(QMSTemplateEntity template) {
        this.template = template;
    }
}
