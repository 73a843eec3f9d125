/*
 * Enqueued with one submission id and no constraints. doWork loads that submission and deletes its
 * values and then the row itself, but only when it was saved automatically and not submitted. The
 * job succeeds in every case, including an unknown id, so it is never retried.
 */
package com.caltetor.core.workers.form

import android.content.Context
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.caltetor.data.local.dao.projectone.FormDao
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Drops the draft a form screen saved by itself (autoSaved) when the user leaves the form; a draft the
 * user saved or submitted stays.
 */
class FormDraftCleanWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val formDao: FormDao
) : Worker(appContext, params) {

    override fun doWork(): Result {
        // The submission is read when the job runs, so a draft the user saved or submitted after
        // it was enqueued is kept.
        val submission = formDao.getFormSubmission(inputData.getLong(INPUT_DATA_KEY_ID, 0))
        if (submission != null && submission.isAutoSaved && !submission.isSubmitted) {
            // The values go first, then the submission row they belong to.
            formDao.deleteFormSubmissionValue(submission.idFormSubmission)
            formDao.deleteFormSubmission(submission)
        }
        // Success even when nothing matched, since there is nothing to try again.
        return Result.success()
    }

    @AssistedFactory
    interface Factory : ChildWorkerFactory<FormDraftCleanWorker>

    companion object {
        /**
         * Private, so only getDefaultRequest builds this input.
         */
        private const val INPUT_DATA_KEY_ID = "INPUT_DATA_KEY_ID"

        /**
         * No network constraint is set, as only stored data is touched.
         */
        @JvmStatic
        fun getDefaultRequest(idFormSubmission: Long): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FormDraftCleanWorker::class.java)
                .addTag("BASE")
                .addTag("FORM_DRAFT_CLEAN")
                .setInputData(workDataOf(INPUT_DATA_KEY_ID to idFormSubmission))
                .build()
    }
}
