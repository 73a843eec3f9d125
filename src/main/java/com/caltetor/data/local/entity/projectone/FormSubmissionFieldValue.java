/*
 * Room row holding one named value of a stored submission. The rows of a submission are found by
 * idFormSubmission, and each row keeps its own field type strings and its own sync marker.
 */
package com.caltetor.data.local.entity.projectone;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One field value of a stored submission, with its field type (and layout type, file name) and sync flag. */
@Entity(tableName = "form_submission_field_value")
public class FormSubmissionFieldValue {
    /**
     * Generated by Room on insert while it is 0.
     */
    @PrimaryKey(autoGenerate = true)
    private long idFormSubmissionFieldValue;

    /**
     * Holds FormSubmissionEntity.idFormSubmission; no foreign key is declared, so Room neither
     * checks it nor deletes these rows along with the submission.
     */
    private long idFormSubmission;

    private String fieldName;

    /**
     * Kept as text whatever fieldType says.
     */
    private String fieldValue;

    private String fieldType;

    private String layoutType;

    private String fileName;

    /**
     * An int marker like the one on FormSubmissionEntity, kept per value so that each value can be
     * tracked apart from its submission.
     */
    private int isSyncInProgress;

    public FormSubmissionFieldValue() {
    }

    public long getIdFormSubmissionFieldValue() {
        return idFormSubmissionFieldValue;
    }

    public void setIdFormSubmissionFieldValue(long idFormSubmissionFieldValue) {
        this.idFormSubmissionFieldValue = idFormSubmissionFieldValue;
    }

    public long getIdFormSubmission() {
        return idFormSubmission;
    }

    public void setIdFormSubmission(long idFormSubmission) {
        this.idFormSubmission = idFormSubmission;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }

    public String getFieldType() {
        return fieldType;
    }

    public void setFieldType(String fieldType) {
        this.fieldType = fieldType;
    }

    public String getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(String layoutType) {
        this.layoutType = layoutType;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public int getIsSyncInProgress() {
        return isSyncInProgress;
    }

    public void setIsSyncInProgress(int isSyncInProgress) {
        this.isSyncInProgress = isSyncInProgress;
    }
}
