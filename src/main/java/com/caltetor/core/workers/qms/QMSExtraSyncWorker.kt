/*
 * Uploads one queued checklist-item extra-field edit, stored locally under an update id, and
 * reconciles the local tables with the server's reply. getDefaultRequest builds a
 * network-constrained request that carries only that id. doWork loads the queued row, calls the
 * service synchronously and passes a parsed reply to processResponse. An accepted reply replaces
 * the local detail and clears its queue rows, a rejected reply fails, and a transport error
 * retries under linear backoff.
 */
package com.caltetor.core.workers.qms

import android.content.Context
import android.util.Log
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.local.entity.projectone.QMSDetailExtraUpdateEntity
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemExtraFieldResponse
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import com.caltetor.core.utils.parseToClass
import java.io.IOException

class QMSExtraSyncWorker @AssistedInject constructor(
        @Assisted private val appContext: Context,
        @Assisted params: WorkerParameters,
        var qmsDao: QMSDao,
        var qmsService: QMSService,
) : Worker(appContext, params) {

    companion object {
        private val TAG = QMSExtraSyncWorker::class.java.simpleName
        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"

        /**
         * Callers must store the update row before enqueuing, since only its id travels in the
         * input data; the id-specific tag tells queued updates apart.
         */
        fun getDefaultRequest(
                updateId: Long
        ): OneTimeWorkRequest {
            return OneTimeWorkRequestBuilder<QMSExtraSyncWorker>()
                    .setBackoffCriteria(
                            BackoffPolicy.LINEAR,
                            2L,
                            WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT
                    )

                    .addTag("BASE")
                    .addTag("QMS")
                    .addTag("QMS_EXTRA")
                    .addTag("QMS_EXTRA_TAG_ID_${updateId}")

                    .setConstraints(
                            Constraints.Builder()
                                    .setRequiredNetworkType(NetworkType.CONNECTED)
                                    .build()
                    )
                    .setInputData(
                            Data.Builder()
                                    .putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)
                                    .build()
                    )
                    .build()
        }
    }

    override fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0 to 5 proceed, and the seventh run (count 6) fails
        // without contacting the server.
        if (runAttemptCount > 5) {
            return Result.failure()
        }

        val updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        // 0 is the getLong default, so it means the key was absent.
        if (updateId == 0L) {
            return Result.retry()
        }

        val update = qmsDao.getExtraUpdate(updateId)
        Log.i(TAG, "doWork: ${update.jsonData}")
        // A call that does not reach the server (timeout, dropped connection) is tried again.
        val response = try {
            qmsService.updateChecklistItemExtraField(
                update.idProjectLocation,
                update.idQmsItemChecklist,
                update.jsonData
            ).execute()
        } catch (e: IOException) {
            return Result.retry()
        }
        // Each step yields null when the body is missing, the status code is not successful, or
        // parsing fails, which sends control to the else branch below; otherwise the value is the
        // Result from processResponse.
        val responseData = response.body()?.let {
            Log.i(TAG, "doWork response: $it")
            it
        }.takeIf {
            response.isSuccessful
        }?.let {
            it.parseToClass(UpdateQmsChecklistItemExtraFieldResponse::class.java)
        }?.let {
            processResponse(it, update)
        }

        return if (responseData != null) {
            responseData
        } else {
            // Clears every queued update for the same checklist detail, then this one by id, so a
            // rejected edit is not sent again.
            qmsDao.deleteExtraUpdateByDetail(update.idQmsItemChecklistData)
            qmsDao.deleteExtraUpdate(update.idQmsDetailExtraUpdate)
            return Result.failure()
        }
    }

    private fun processResponse(data: UpdateQmsChecklistItemExtraFieldResponse, update: QMSDetailExtraUpdateEntity): Result {
        // A false status leaves resultEntity null and returns failure, and the queued rows stay
        // because the caller's cleanup runs only on a null Result.
        val resultEntity = data.detail.takeIf { data.isStatus }
                ?.also { details ->
                    qmsDao.getQMSDetails(details.idQmsChecklistData)?.also {
                        // Keeps the locally stored order so that saving the server copy does not
                        // change the item's position.
                        details.order = it.order
                    }
                    qmsDao.saveQMSDetails(details)
                    // Removes this update, then any others queued for the same detail, since the
                    // saved detail now reflects the server state.
                    qmsDao.deleteExtraUpdate(update)
                    qmsDao.deleteExtraUpdateByDetail(details.idQmsChecklistData)
                }

        return if (resultEntity != null) { Result.success() }
               else { Result.failure() }
    }

    @AssistedFactory
    interface Factory: ChildWorkerFactory<QMSExtraSyncWorker>
}
