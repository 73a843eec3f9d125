/*
 * Persists, in the Room table worker_submission_queue, which background work request carries the
 * submission for which workflow item, together with an int type and a failure flag. Rows are keyed
 * by the work request id. App code uses the full constructor, while Room uses the empty one and
 * the setters.
 */
package com.caltetor.data.local.entity.worker;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A queued work request (by its id) that submits a change of a workflow item; failed once the server refused it. */
@Entity(tableName = "worker_submission_queue")
public class WorkerSubmissionQueueEntity {
    /**
     * Room requires a non-null text key here, so there is one row per work request id and a second
     * row with the same id conflicts with the first.
     */
    @PrimaryKey
    @NonNull
    private String workRequestId;

    private int idTicketWorkflowItem;

    private int type;

    private boolean failed;

    public WorkerSubmissionQueueEntity() {
    }

    @Ignore
    public WorkerSubmissionQueueEntity(@NonNull String workRequestId, int idTicketWorkflowItem, int type, boolean failed) {
        this.workRequestId = workRequestId;
        this.idTicketWorkflowItem = idTicketWorkflowItem;
        this.type = type;
        this.failed = failed;
    }

    public String getWorkRequestId() {
        return workRequestId;
    }

    public void setWorkRequestId(String workRequestId) {
        this.workRequestId = workRequestId;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }
}
