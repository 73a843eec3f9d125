/*
 * Declares Room access to workflow items, to a status lookup by value, and to the local queue of
 * workflow item updates. All of these methods are synchronous, so Room refuses them on the main
 * thread unless the database allows main-thread queries.
 */
package com.caltetor.data.local.dao.taskone;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.taskone.StatusEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity;
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity;

/** Ticket workflow items, the statuses, and the workflow item changes waiting for the server. */
@Dao
public interface WorkflowDao {
    @Query("SELECT * FROM workflow_item WHERE idTicketWorkflowItem = :idTicketWorkflowItem")
    WorkflowItemEntity getWorkflowItem(long idTicketWorkflowItem);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void saveWorkflowItem(WorkflowItemEntity item);

    /**
     * Without an ORDER BY, LIMIT 1 returns any one of several rows that share the same
     * statusValue; returns null when none match.
     */
    @Query("SELECT * FROM status WHERE statusValue = :statusValue LIMIT 1")
    StatusEntity getStatusByStatusValue(int statusValue);

    /**
     * Even with REPLACE, the method returns the row id of the inserted row, which is the key
     * getWorkflowItemUpdate takes.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long saveWorkflowItemUpdate(WorkflowItemUpdateEntity update);

    @Query("SELECT * FROM workflow_item_update WHERE idWorkflowItemUpdate = :idWorkflowItemUpdate")
    WorkflowItemUpdateEntity getWorkflowItemUpdate(long idWorkflowItemUpdate);

    @Delete
    void deleteWorkflowItemUpdate(WorkflowItemUpdateEntity update);
}
