/*
 * Declares Room writes for worker_submission_queue, whose queries find rows by the work request id
 * as a string.
 */
package com.caltetor.data.local.dao.worker;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity;

/** The queued work requests that submit workflow item changes. */
@Dao
public interface WorkerSubmissionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertWorkerSubmission(WorkerSubmissionQueueEntity submission);

    @Query("DELETE FROM worker_submission_queue WHERE workRequestId = :workRequestId")
    void deleteWorkerSubmission(String workRequestId);

    /**
     * Updates zero rows, with no error, when no submission has this id, for example after
     * deleteWorkerSubmission has removed it.
     */
    @Query("UPDATE worker_submission_queue SET failed = :failed WHERE workRequestId = :workRequestId")
    void setFailed(String workRequestId, boolean failed);
}
