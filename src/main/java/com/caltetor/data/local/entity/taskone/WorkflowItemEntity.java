/*
 * Maps one workflow item from JSON and stores it as a row of the Room table workflow_item. Each
 * @SerializedName key fills the field under it, every field becomes a column named after the Java
 * field, and the getters and setters only read and write fields with no checks. The class holds
 * data but no workflow logic: parent conditions, status codes and flags are stored as sent and
 * never evaluated here. Primitive fields fall back to 0 or false when a key is missing, while the
 * one boxed Integer stays null.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;
import com.google.gson.annotations.SerializedName;

/** An item of a ticket's workflow: its status, acknowledgement, the parent it depends on, and the server's display flags. */
@Entity(tableName = "workflow_item")
public class WorkflowItemEntity {
    /**
     * The server's id is the primary key and is not generated by Room; it is an int here, while
     * CommentEntity and TicketMethane hold the same key as a long.
     */
    @PrimaryKey
    @SerializedName("id_ticket_workflow_item")
    private int idTicketWorkflowItem;

    /**
     * A long, while TicketEntity keys tickets by int; no foreign key is declared, so Room does not
     * check that the ticket exists, and several items may share one ticket.
     */
    @SerializedName("id_ticket")
    private long idTicket;

    /**
     * An int code kept as sent; nothing in the class maps it to a meaning.
     */
    @SerializedName("workflow_item_type")
    private int workflowItemType;

    @SerializedName("workflow_item_name")
    private String workflowItemName;

    /**
     * One of three status fields read from different keys: this text, the int
     * ticketWorkflowItemStatus and the text ticketWorkflowItemStatusValue; no setter updates the
     * others, so changing one leaves the rest as they were.
     */
    @SerializedName("workflow_item_status")
    private String workflowItemStatus;

    /**
     * An int rather than a boolean, kept as sent; the acknowledging user's id, name and date
     * follow in their own fields and are not set or cleared when this one changes.
     */
    @SerializedName("ticket_workflow_item_acknowledged")
    private int ticketWorkflowItemAcknowledged;

    /**
     * A JSON boolean; a missing key reads as false, the same as an explicit false.
     */
    @SerializedName("has_access")
    private boolean hasAccess;

    /**
     * The acknowledger's id is text, separate from the display name below; both stay null when the
     * server omits them.
     */
    @SerializedName("ticket_workflow_item_acknowledged_by")
    private String ticketWorkflowItemAcknowledgedBy;

    @SerializedName("ticket_workflow_item_acknowledged_by_name")
    private String ticketWorkflowItemAcknowledgedByName;

    @SerializedName("ticket_workflow_item_acknowledged_date")
    private String ticketWorkflowItemAcknowledgedDate;

    /**
     * Who set the status and when, as text; changing the status through its setters does not touch
     * these.
     */
    @SerializedName("ticket_workflow_item_status_by")
    private String ticketWorkflowItemStatusBy;

    @SerializedName("ticket_workflow_item_status_by_name")
    private String ticketWorkflowItemStatusByName;

    @SerializedName("ticket_workflow_item_status_date")
    private String ticketWorkflowItemStatusDate;

    /**
     * An int, not a boolean; the class does not say which values mean required, and a missing key
     * leaves 0.
     */
    @SerializedName("workflow_item_photo_required")
    private int workflowItemPhotoRequired;

    /**
     * The parent item's id as an int; a missing key leaves 0, and nothing here checks that an item
     * with that id exists.
     */
    @SerializedName("workflow_item_parent")
    private int workflowItemParent;

    /**
     * A boxed Integer, unlike the other numeric fields, so a missing or null key stays null and
     * Room makes the column nullable; 0 and absence remain distinguishable.
     */
    @SerializedName("workflow_item_status_from_parent")
    private Integer workflowItemStatusFromParent;

    /**
     * The parent value, operator and value from parent are kept as raw text; no comparison using
     * the operator is made in this class.
     */
    @SerializedName("workflow_item_parent_value")
    private String workflowItemParentValue;

    @SerializedName("workflow_item_parent_operator")
    private String workflowItemParentOperator;

    @SerializedName("workflow_item_value_from_parent")
    private String workflowItemValueFromParent;

    /**
     * The booleans from here down to showSiteCloseButton are copied from the server's JSON; each
     * is false when its key is missing, and the class enforces no relation between them.
     */
    @SerializedName("show_subtickets_btn")
    private boolean showSubticketsBtn;

    @SerializedName("site_layout_column_full")
    private boolean siteLayoutColumnFull;

    @SerializedName("na")
    private boolean na;

    @SerializedName("site_close_request")
    private boolean siteCloseRequest;

    @SerializedName("show_site_layout")
    private boolean showSiteLayout;

    @SerializedName("show_form")
    private boolean showForm;

    @SerializedName("safety_check_re_send_enabled")
    private boolean safetyCheckReSendEnabled;

    @SerializedName("show_sites_view_button")
    private boolean showSitesViewButton;

    @SerializedName("show_site_asses_confirm_btn")
    private boolean showSiteAssesConfirmBtn;

    @SerializedName("waiting_approval")
    private boolean waitingApproval;

    @SerializedName("checklist")
    private boolean checklist;

    @SerializedName("view_report_enabled")
    private boolean viewReportEnabled;

    @SerializedName("safety_check_send_enabled")
    private boolean safetyCheckSendEnabled;

    @SerializedName("show_site_close_button")
    private boolean showSiteCloseButton;

    /**
     * The int status code, alongside the text forms in workflowItemStatus and
     * ticketWorkflowItemStatusValue; a missing key leaves 0, which cannot be told apart from a
     * sent code of 0.
     */
    @SerializedName("ticket_workflow_item_status")
    private int ticketWorkflowItemStatus;

    @SerializedName("ticket_workflow_item_status_value")
    private String ticketWorkflowItemStatusValue;

    /** The form a form item (show_form) is done by. */
    @SerializedName("id_form")
    private int idForm;

    /**
     * Whether a sub-workflow exists and whether it is complete are two separate flags; nothing
     * stops subWorkflowComplete being true while hasSubWorkflow is false.
     */
    @SerializedName("has_sub_workflow")
    private boolean hasSubWorkflow;

    @SerializedName("sub_workflow_complete")
    private boolean subWorkflowComplete;

    /**
     * Leaves every field at 0, false or null until a setter or Gson fills it.
     */
    public WorkflowItemEntity() {
    }

    public int getTicketWorkflowItemStatus() {
        return ticketWorkflowItemStatus;
    }

    /**
     * Changes only the int status; the text status fields keep their old values.
     */
    public void setTicketWorkflowItemStatus(int ticketWorkflowItemStatus) {
        this.ticketWorkflowItemStatus = ticketWorkflowItemStatus;
    }

    public String getTicketWorkflowItemStatusValue() {
        return ticketWorkflowItemStatusValue;
    }

    public void setTicketWorkflowItemStatusValue(String ticketWorkflowItemStatusValue) {
        this.ticketWorkflowItemStatusValue = ticketWorkflowItemStatusValue;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public boolean isHasSubWorkflow() {
        return hasSubWorkflow;
    }

    public void setHasSubWorkflow(boolean hasSubWorkflow) {
        this.hasSubWorkflow = hasSubWorkflow;
    }

    public boolean isSubWorkflowComplete() {
        return subWorkflowComplete;
    }

    public void setSubWorkflowComplete(boolean subWorkflowComplete) {
        this.subWorkflowComplete = subWorkflowComplete;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    /**
     * Changing the key of an object already stored makes Room treat it as a different row when it
     * is written back.
     */
    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public int getWorkflowItemType() {
        return workflowItemType;
    }

    public void setWorkflowItemType(int workflowItemType) {
        this.workflowItemType = workflowItemType;
    }

    public String getWorkflowItemName() {
        return workflowItemName;
    }

    public void setWorkflowItemName(String workflowItemName) {
        this.workflowItemName = workflowItemName;
    }

    public String getWorkflowItemStatus() {
        return workflowItemStatus;
    }

    public void setWorkflowItemStatus(String workflowItemStatus) {
        this.workflowItemStatus = workflowItemStatus;
    }

    public int getTicketWorkflowItemAcknowledged() {
        return ticketWorkflowItemAcknowledged;
    }

    /**
     * Accepts any int; the related acknowledged-by fields are left untouched.
     */
    public void setTicketWorkflowItemAcknowledged(int ticketWorkflowItemAcknowledged) {
        this.ticketWorkflowItemAcknowledged = ticketWorkflowItemAcknowledged;
    }

    public boolean isHasAccess() {
        return hasAccess;
    }

    public void setHasAccess(boolean hasAccess) {
        this.hasAccess = hasAccess;
    }

    public String getTicketWorkflowItemAcknowledgedBy() {
        return ticketWorkflowItemAcknowledgedBy;
    }

    public void setTicketWorkflowItemAcknowledgedBy(String ticketWorkflowItemAcknowledgedBy) {
        this.ticketWorkflowItemAcknowledgedBy = ticketWorkflowItemAcknowledgedBy;
    }

    public String getTicketWorkflowItemAcknowledgedByName() {
        return ticketWorkflowItemAcknowledgedByName;
    }

    public void setTicketWorkflowItemAcknowledgedByName(String ticketWorkflowItemAcknowledgedByName) {
        this.ticketWorkflowItemAcknowledgedByName = ticketWorkflowItemAcknowledgedByName;
    }

    public String getTicketWorkflowItemAcknowledgedDate() {
        return ticketWorkflowItemAcknowledgedDate;
    }

    public void setTicketWorkflowItemAcknowledgedDate(String ticketWorkflowItemAcknowledgedDate) {
        this.ticketWorkflowItemAcknowledgedDate = ticketWorkflowItemAcknowledgedDate;
    }

    public String getTicketWorkflowItemStatusBy() {
        return ticketWorkflowItemStatusBy;
    }

    public void setTicketWorkflowItemStatusBy(String ticketWorkflowItemStatusBy) {
        this.ticketWorkflowItemStatusBy = ticketWorkflowItemStatusBy;
    }

    public String getTicketWorkflowItemStatusByName() {
        return ticketWorkflowItemStatusByName;
    }

    public void setTicketWorkflowItemStatusByName(String ticketWorkflowItemStatusByName) {
        this.ticketWorkflowItemStatusByName = ticketWorkflowItemStatusByName;
    }

    public String getTicketWorkflowItemStatusDate() {
        return ticketWorkflowItemStatusDate;
    }

    public void setTicketWorkflowItemStatusDate(String ticketWorkflowItemStatusDate) {
        this.ticketWorkflowItemStatusDate = ticketWorkflowItemStatusDate;
    }

    public int getWorkflowItemPhotoRequired() {
        return workflowItemPhotoRequired;
    }

    public void setWorkflowItemPhotoRequired(int workflowItemPhotoRequired) {
        this.workflowItemPhotoRequired = workflowItemPhotoRequired;
    }

    /**
     * Returns 0 both when the server sent no parent key and when it sent 0.
     */
    public int getWorkflowItemParent() {
        return workflowItemParent;
    }

    public void setWorkflowItemParent(int workflowItemParent) {
        this.workflowItemParent = workflowItemParent;
    }

    /**
     * May return null; unboxing the result into an int without a null check throws a
     * NullPointerException.
     */
    public Integer getWorkflowItemStatusFromParent() {
        return workflowItemStatusFromParent;
    }

    /**
     * Accepts null, which Room stores as a NULL column value.
     */
    public void setWorkflowItemStatusFromParent(Integer workflowItemStatusFromParent) {
        this.workflowItemStatusFromParent = workflowItemStatusFromParent;
    }

    public String getWorkflowItemParentValue() {
        return workflowItemParentValue;
    }

    public void setWorkflowItemParentValue(String workflowItemParentValue) {
        this.workflowItemParentValue = workflowItemParentValue;
    }

    public String getWorkflowItemParentOperator() {
        return workflowItemParentOperator;
    }

    public void setWorkflowItemParentOperator(String workflowItemParentOperator) {
        this.workflowItemParentOperator = workflowItemParentOperator;
    }

    public String getWorkflowItemValueFromParent() {
        return workflowItemValueFromParent;
    }

    public void setWorkflowItemValueFromParent(String workflowItemValueFromParent) {
        this.workflowItemValueFromParent = workflowItemValueFromParent;
    }

    public boolean isShowSubticketsBtn() {
        return showSubticketsBtn;
    }

    public void setShowSubticketsBtn(boolean showSubticketsBtn) {
        this.showSubticketsBtn = showSubticketsBtn;
    }

    public boolean isSiteLayoutColumnFull() {
        return siteLayoutColumnFull;
    }

    public void setSiteLayoutColumnFull(boolean siteLayoutColumnFull) {
        this.siteLayoutColumnFull = siteLayoutColumnFull;
    }

    public boolean isNa() {
        return na;
    }

    public void setNa(boolean na) {
        this.na = na;
    }

    public boolean isSiteCloseRequest() {
        return siteCloseRequest;
    }

    public void setSiteCloseRequest(boolean siteCloseRequest) {
        this.siteCloseRequest = siteCloseRequest;
    }

    public boolean isShowSiteLayout() {
        return showSiteLayout;
    }

    public void setShowSiteLayout(boolean showSiteLayout) {
        this.showSiteLayout = showSiteLayout;
    }

    public boolean isShowForm() {
        return showForm;
    }

    public void setShowForm(boolean showForm) {
        this.showForm = showForm;
    }

    public boolean isSafetyCheckReSendEnabled() {
        return safetyCheckReSendEnabled;
    }

    public void setSafetyCheckReSendEnabled(boolean safetyCheckReSendEnabled) {
        this.safetyCheckReSendEnabled = safetyCheckReSendEnabled;
    }

    public boolean isShowSitesViewButton() {
        return showSitesViewButton;
    }

    public void setShowSitesViewButton(boolean showSitesViewButton) {
        this.showSitesViewButton = showSitesViewButton;
    }

    public boolean isShowSiteAssesConfirmBtn() {
        return showSiteAssesConfirmBtn;
    }

    public void setShowSiteAssesConfirmBtn(boolean showSiteAssesConfirmBtn) {
        this.showSiteAssesConfirmBtn = showSiteAssesConfirmBtn;
    }

    public boolean isWaitingApproval() {
        return waitingApproval;
    }

    public void setWaitingApproval(boolean waitingApproval) {
        this.waitingApproval = waitingApproval;
    }

    public boolean isChecklist() {
        return checklist;
    }

    public void setChecklist(boolean checklist) {
        this.checklist = checklist;
    }

    public boolean isViewReportEnabled() {
        return viewReportEnabled;
    }

    public void setViewReportEnabled(boolean viewReportEnabled) {
        this.viewReportEnabled = viewReportEnabled;
    }

    public boolean isSafetyCheckSendEnabled() {
        return safetyCheckSendEnabled;
    }

    public void setSafetyCheckSendEnabled(boolean safetyCheckSendEnabled) {
        this.safetyCheckSendEnabled = safetyCheckSendEnabled;
    }

    /**
     * Like the other flags, returns false both when the server sent false and when the key was
     * absent.
     */
    public boolean isShowSiteCloseButton() {
        return showSiteCloseButton;
    }

    public void setShowSiteCloseButton(boolean showSiteCloseButton) {
        this.showSiteCloseButton = showSiteCloseButton;
    }
}
