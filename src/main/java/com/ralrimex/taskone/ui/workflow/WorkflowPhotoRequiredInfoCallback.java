package com.ralrimex.taskone.ui.workflow;

/** The photo-required mark of a workflow item row. */
public interface WorkflowPhotoRequiredInfoCallback {
    void onPhotoRequiredIconClicked();
}
