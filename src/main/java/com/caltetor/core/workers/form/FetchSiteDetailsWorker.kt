/*
 * getDefaultRequest carries the project id and the non-null location ids and requires a
 * connection. doWork fetches the details of all the locations in one blocking call, deletes what
 * is stored for each requested location and saves the new set. A location the server returns
 * nothing for therefore ends up with no stored details. An HTTP error retries the job, and a body
 * without siteDetails fails it, leaving the stored rows untouched.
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
import com.caltetor.data.remote.services.projectone.SiteService
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * Fetches the details of the given sites (project locations) and replaces what the device kept of
 * them, for the site details screen.
 */
class FetchSiteDetailsWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val params: WorkerParameters,
    val siteService: SiteService,
    val formDao: FormDao
) : Worker(appContext, params) {

    override fun doWork(): Result {
        val idProject = inputData.getInt(INPUT_DATA_KEY_ID_PROJECT, 0)
        // Without the ids key the job fails.
        val ids = inputData.getLongArray(INPUT_DATA_KEY_IDS) ?: return Result.failure()
        val response = siteService.getSiteDetails(idProject, ids.joinToString(",")).execute()
        // retry has WorkManager run the job again later with its backoff.
        if (!response.isSuccessful) return Result.retry()
        // This is checked before anything is deleted, so an unusable body never removes the stored
        // details.
        val details = response.body()?.siteDetails ?: return Result.failure()
        // Ids [7, 9] give deleteSiteDetails(7), then deleteSiteDetails(9), then one save of every
        // returned row.
        ids.forEach { formDao.deleteSiteDetails(it) }
        formDao.saveSiteDetails(details)
        return Result.success()
    }

    @AssistedFactory
    interface Factory : ChildWorkerFactory<FetchSiteDetailsWorker>

    companion object {
        const val INPUT_DATA_KEY_ID_PROJECT = "INPUT_DATA_KEY_ID_PROJECT"
        const val INPUT_DATA_KEY_IDS = "INPUT_DATA_KEY_IDS"

        /**
         * JvmStatic lets Java callers use this without Companion.
         */
        @JvmStatic
        fun getDefaultRequest(idProject: Int, ids: List<Long?>): OneTimeWorkRequest =
            OneTimeWorkRequest.Builder(FetchSiteDetailsWorker::class.java)
                .addTag("BASE")
                .addTag("FETCH_SITE_DETAILS")
                .setInputData(
                    workDataOf(
                        INPUT_DATA_KEY_ID_PROJECT to idProject,
                        INPUT_DATA_KEY_IDS to ids.filterNotNull().toLongArray()
                    )
                )
                .setConstraints(
                    Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
                ).build()
    }
}
