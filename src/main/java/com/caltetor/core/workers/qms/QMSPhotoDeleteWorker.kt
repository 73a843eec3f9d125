/*
 * Sends the deletion of one QMS photo, with a remark, to the server, and removes the local photo
 * row only after the server accepts it. getDefaultRequest packs the photo id and remark into the
 * input data of a network-constrained request with linear backoff. doWork validates them, makes
 * one synchronous call and maps the outcome to a WorkManager result.
 */
package com.caltetor.core.workers.qms

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.Worker
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

class QMSPhotoDeleteWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val workerParams: WorkerParameters,
    val qmsService: QMSService,
    val qmsDao: QMSDao,
) : Worker(appContext, workerParams) {

    companion object {
        private val TAG = QMSPhotoDeleteWorker::class.java.simpleName

        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        private const val INPUT_DATA_KEY_REMARK = "INPUT_DATA_KEY_REMARK"

        @JvmStatic
        fun getDefaultRequest(
            idQmsPhoto: Long,
            remark: String
        ): OneTimeWorkRequest {
            // The photo-specific tag tells delete requests for different photos apart.
            return OneTimeWorkRequestBuilder<QMSPhotoDeleteWorker>()
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    2L,
                    WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT
                )
                .addTag("BASE")
                .addTag("QMS")
                .addTag("QMS_PHOTO_DELETE")
                .addTag("QMS_PHOTO_DELETE_TAG_ID_$idQmsPhoto")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .setInputData(
                    workDataOf(
                        INPUT_DATA_KEY_UPDATE_ID to idQmsPhoto,
                        INPUT_DATA_KEY_REMARK to remark
                    )
                )
                .build()
        }
    }

    override fun doWork(): Result {

        // Counting from 0, at most six runs reach the server; the seventh fails at once.
        if (runAttemptCount > 5){
            return Result.failure()
        }

        val idQmsPhoto = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        val remark = inputData.getString(INPUT_DATA_KEY_REMARK)

        // Missing input cannot succeed on a later run, so it fails instead of retrying; 0 is the
        // getLong default for an absent id.
        if (idQmsPhoto == 0L || remark == null) return Result.failure()

        val response = qmsService.deleteQMSPhoto(idQmsPhoto, remark).execute()

        // Any unsuccessful status code is retried, and the local photo row is kept until the
        // server reports success.
        return if (response.isSuccessful) {
            qmsDao.deleteQmsPhoto(idQmsPhoto)
            Result.success()
        } else {
            Result.retry()
        }
    }

    @AssistedFactory
    interface Factory: ChildWorkerFactory<QMSPhotoDeleteWorker>
}
