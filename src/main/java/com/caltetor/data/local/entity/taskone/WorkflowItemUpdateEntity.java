/*
 * Stores one locally made status change of a workflow item as a Room row in workflow_item_update,
 * so the change outlives the app process. Room builds instances through the no-argument
 * constructor and the setters. Code that records a change uses the item-copying constructor, fills
 * the remaining fields through setters, and may call setStatusFromDB to replace the copied status
 * name with the one from the status table.
 */
package com.caltetor.data.local.entity.taskone;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/** A workflow item status change made on the device, kept until the server has it. */
@Entity(tableName = "workflow_item_update")
public class WorkflowItemUpdateEntity {
    /**
     * Leave this at 0 when inserting: Room treats 0 as unset for an autoGenerate key and SQLite
     * assigns a new row id, so two changes to the same item become two separate rows.
     */
    @PrimaryKey(autoGenerate = true)
    private long idWorkflowItemUpdate;

    private int idTicketWorkflowItem;

    private long idTicket;

    /**
     * The numeric status; the copying constructor does not set it, so it stays 0 until
     * setTicketWorkflowItemStatus is called.
     */
    private int ticketWorkflowItemStatus;

    private String workflowItemStatus;

    private long ticketWorkflowItemLastUpdatedBy;

    private String ticketWorkflowItemLastUpdatedByName;

    private String ticketWorkflowItemLastUpdated;

    public WorkflowItemUpdateEntity() {
    }

    @Ignore
    public WorkflowItemUpdateEntity(WorkflowItemEntity item) {
        this.idTicketWorkflowItem = item.getIdTicketWorkflowItem();
        this.idTicket = item.getIdTicket();
        this.workflowItemStatus = item.getWorkflowItemStatus();
    }

    public long getIdWorkflowItemUpdate() {
        return idWorkflowItemUpdate;
    }

    public void setIdWorkflowItemUpdate(long idWorkflowItemUpdate) {
        this.idWorkflowItemUpdate = idWorkflowItemUpdate;
    }

    public int getIdTicketWorkflowItem() {
        return idTicketWorkflowItem;
    }

    public void setIdTicketWorkflowItem(int idTicketWorkflowItem) {
        this.idTicketWorkflowItem = idTicketWorkflowItem;
    }

    public long getIdTicket() {
        return idTicket;
    }

    public void setIdTicket(long idTicket) {
        this.idTicket = idTicket;
    }

    public int getTicketWorkflowItemStatus() {
        return ticketWorkflowItemStatus;
    }

    public void setTicketWorkflowItemStatus(int ticketWorkflowItemStatus) {
        this.ticketWorkflowItemStatus = ticketWorkflowItemStatus;
    }

    public String getWorkflowItemStatus() {
        return workflowItemStatus;
    }

    public void setWorkflowItemStatus(String workflowItemStatus) {
        this.workflowItemStatus = workflowItemStatus;
    }

    public long getTicketWorkflowItemLastUpdatedBy() {
        return ticketWorkflowItemLastUpdatedBy;
    }

    public void setTicketWorkflowItemLastUpdatedBy(long ticketWorkflowItemLastUpdatedBy) {
        this.ticketWorkflowItemLastUpdatedBy = ticketWorkflowItemLastUpdatedBy;
    }

    public String getTicketWorkflowItemLastUpdatedByName() {
        return ticketWorkflowItemLastUpdatedByName;
    }

    public void setTicketWorkflowItemLastUpdatedByName(String ticketWorkflowItemLastUpdatedByName) {
        this.ticketWorkflowItemLastUpdatedByName = ticketWorkflowItemLastUpdatedByName;
    }

    public String getTicketWorkflowItemLastUpdated() {
        return ticketWorkflowItemLastUpdated;
    }

    public void setTicketWorkflowItemLastUpdated(String ticketWorkflowItemLastUpdated) {
        this.ticketWorkflowItemLastUpdated = ticketWorkflowItemLastUpdated;
    }

    /** Takes the status name of the status row looked up for this update's status value (none: kept). */
    public void setStatusFromDB(StatusEntity status) {
        if (status != null) {
            this.workflowItemStatus = status.getStatusName();
        }
    }
}
