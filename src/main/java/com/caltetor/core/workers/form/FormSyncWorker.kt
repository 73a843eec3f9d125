/*
 * A fan-out job: it reads the ids of submitted forms still on the device, enqueues one
 * FormSingleSyncWorker per id under a unique name for that id, and succeeds right away. The
 * sending itself happens in those child jobs.
 */
package com.caltetor.core.workers.form

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.data.local.dao.projectone.FormDao
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Syncs every submitted form still on the device, one FormSingleSyncWorker each. */
class FormSyncWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted params: WorkerParameters,
    val formDao: FormDao
) : Worker(appContext, params) {

    override fun doWork(): Result {
        // An empty list enqueues nothing and still succeeds.
        formDao.getSubmittedFormSubmissionIds().forEach {
            // The name is per id, such as "FORM_SINGLE_SYNC_TAG_ID_42". With APPEND_OR_REPLACE, a
            // new request for an id whose earlier one is still pending runs after it rather than
            // beside it, and if the earlier one failed or was cancelled, a new chain replaces it.
            WorkManager.getInstance(appContext).enqueueUniqueWork(
                "FORM_SINGLE_SYNC_TAG_ID_$it", ExistingWorkPolicy.APPEND_OR_REPLACE,
                FormSingleSyncWorker.getDefaultRequest(it)
            )
        }
        return Result.success()
    }

    @AssistedFactory
    interface Factory : ChildWorkerFactory<FormSyncWorker>

    companion object {
        /**
         * This request sets no constraints.
         */
        @JvmStatic
        fun getDefaultRequest(): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FormSyncWorker::class.java)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FORM_SYNC")
                .build()
    }
}
