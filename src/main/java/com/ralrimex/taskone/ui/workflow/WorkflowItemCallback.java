/*
 * Declares the actions a workflow item row can trigger. WorkflowFragment implements every one.
 * Most status actions there go through one status update, and the rest open dialogs, pickers or
 * other screens.
 */
package com.ralrimex.taskone.ui.workflow;

import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;

/** The buttons of a workflow item row (WorkflowListAdapter). */
public interface WorkflowItemCallback {
    void onCommentClicked(WorkflowItemEntity item);

    void onAttachmentClicked(WorkflowItemEntity item);

    void onDepartmentsClicked(WorkflowItemEntity item);

    void onTeamsClicked(WorkflowItemEntity item);

    void onAudioClicked(WorkflowItemEntity item);

    void onSubWorkflowClicked(WorkflowItemEntity item);

    void onClickCloseWorkflowItem(WorkflowItemEntity item);

    void onAckWorkflowItemClicked(WorkflowItemEntity item);

    void onReopenedClicked(WorkflowItemEntity item);

    void onNotApplicationWorkflowItemClicked(WorkflowItemEntity item);

    void onApproveWorkflowItemClicked(WorkflowItemEntity item);

    void onRejectWorkflowItemClicked(WorkflowItemEntity item);

    void onClickSignature(WorkflowItemEntity item);

    /**
     * In WorkflowFragment, a send and a resend set the same status.
     */
    void onSendSafetyCheck(WorkflowItemEntity item);

    void onReSendSafetyCheck(WorkflowItemEntity item);

    void onViewReport(WorkflowItemEntity item);

    void onViewIncidentSites(WorkflowItemEntity item);

    void onShowSubtickets(WorkflowItemEntity item);

    void onSendAccessRequestCode(WorkflowItemEntity item);

    void onChecklistClicked(WorkflowItemEntity item);

    /**
     * WorkflowFragment links the new form submission to the item.
     */
    void onClickForm(WorkflowItemEntity item);
}
