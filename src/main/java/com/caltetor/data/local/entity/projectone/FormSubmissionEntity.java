/*
 * Room row for a submission or draft kept on the device; its field values live in separate
 * FormSubmissionFieldValue rows that point back to idFormSubmission.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A stored form submission or draft: the form, the server's id_form_data once known, its flags, the reason of a failed sync and the workflow item it closes. */
@Entity(tableName = "form_submission")
public class FormSubmissionEntity {
    /**
     * Room assigns the key on insert while it is 0; FormSubmissionFieldValue.idFormSubmission
     * holds this value, so a submission has to be inserted before its values can refer to it.
     */
    @PrimaryKey(autoGenerate = true)
    private long idFormSubmission;

    private int idForm;

    /**
     * Stays at Java's default 0 until set; it is a long, while idForm is an int.
     */
    private long idFormData;

    private boolean submitted;

    private String draftName;

    private boolean hasLocalUpdates;

    private boolean autoSaved;

    private long idTicketWorkflowItem;

    /**
     * An int rather than a boolean like the other flags; this class does not fix which values it
     * may hold.
     */
    private int isSyncInProgress;

    private boolean hasSubmissionError;

    /**
     * Null until set, and nothing here clears it when hasSubmissionError is set back to false.
     */
    private String reason;

    public FormSubmissionEntity() {
    }

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public int getIdForm() {
        return idForm;
    }

    public void setIdForm(int idForm) {
        this.idForm = idForm;
    }

    public long getIdFormData() {
        return idFormData;
    }

    public void setIdFormData(long idFormData) {
        this.idFormData = idFormData;
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void setSubmitted(boolean submitted) {
        this.submitted = submitted;
    }

    public String getDraftName() {
        return draftName;
    }

    public void setDraftName(String draftName) {
        this.draftName = draftName;
    }

    public boolean isHasLocalUpdates() {
        return hasLocalUpdates;
    }

    public void setHasLocalUpdates(boolean hasLocalUpdates) {
        this.hasLocalUpdates = hasLocalUpdates;
    }

    public boolean isAutoSaved() {
        return autoSaved;
    }

    public void setAutoSaved(boolean autoSaved) {
        this.autoSaved = autoSaved;
    }

    public long getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(long idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getIsSyncInProgress() {
        return isSyncInProgress;
    }

    public void setIsSyncInProgress(int isSyncInProgress) {
        this.isSyncInProgress = isSyncInProgress;
    }

    public boolean isHasSubmissionError() {
        return hasSubmissionError;
    }

    public void setHasSubmissionError(boolean hasSubmissionError) {
        this.hasSubmissionError = hasSubmissionError;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
