/*
 * A one-shot network job. getDefaultRequest packs the project id, the non-null location ids and
 * the form id into the input data and requires a connection. doWork sends the ids as one
 * comma-joined parameter in a single blocking call and hands the returned list to FormDao. A
 * failed response fails the job with no retry, and an empty body saves an empty list.
 */
package com.caltetor.core.workers.form

import android.content.Context
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.caltetor.data.local.dao.projectone.FormDao
import com.caltetor.data.remote.services.projectone.FormService
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/** Fetches the prequal form values of the given project locations into the device's table. */
class FetchPrequalFormSiteDataWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    val formService: FormService,
    val formDao: FormDao
) : Worker(appContext, params) {

    /**
     * This runs on WorkManager's background thread, which is why the blocking execute call can be
     * used here.
     */
    override fun doWork(): Result {
        // A missing project id becomes 0 and is sent as is.
        val idProject = inputData.getInt(INPUT_DATA_KEY_ID_PROJECT, 0)
        // Without the ids key the job fails; an empty array is still sent, as an empty string.
        val ids = inputData.getLongArray(INPUT_DATA_KEY_IDS) ?: return Result.failure()
        // Ids [12, 15, 40] go as "12,15,40". A network error throws out of execute instead of
        // returning a Result.
        val response = formService.getPrequalFormSiteData(
            idProject, ids.joinToString(","), inputData.getInt(INPUT_DATA_KEY_ID_FORM, 0)
        ).execute()
        // A server error ends the job as a failure; unlike FetchSiteDetailsWorker, it is not
        // retried.
        if (!response.isSuccessful) return Result.failure()
        // Nothing is deleted here before saving.
        formDao.savePrequalFormSiteData(response.body() ?: emptyList())
        return Result.success()
    }

    @AssistedFactory
    interface Factory : ChildWorkerFactory<FetchPrequalFormSiteDataWorker>

    /**
     * These keys tie getDefaultRequest's input to what doWork reads.
     */
    companion object {
        const val INPUT_DATA_KEY_ID_PROJECT = "INPUT_DATA_KEY_ID_PROJECT"
        const val INPUT_DATA_KEY_IDS = "INPUT_DATA_KEY_IDS"
        const val INPUT_DATA_KEY_ID_FORM = "INPUT_DATA_KEY_ID_FORM"

        /**
         * JvmStatic lets Java callers use this without Companion.
         */
        @JvmStatic
        fun getDefaultRequest(idProject: Int, ids: List<Long?>, idForm: Int): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FetchPrequalFormSiteDataWorker::class.java)
                .addTag("BASE")
                .addTag("FETCH_PREQUAL_FORM_SITE_DATA")
                .setInputData(
                    workDataOf(
                        INPUT_DATA_KEY_ID_PROJECT to idProject,
                        INPUT_DATA_KEY_IDS to ids.filterNotNull().toLongArray(),
                        INPUT_DATA_KEY_ID_FORM to idForm
                    )
                )
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .build()
    }
}
