/*
 * Uploads one queued QMS change to the server in the background, then clears the local queue rows
 * that were sent. doWork loads the queued update named by the input id. It sends its pending
 * acknowledgements and then its photos, and only when both fully succeed does it send the item
 * itself. A punchlist item is sent as a clear call, and anything else as a checklist item update.
 * Each step deletes its queued row once the server accepts it, so a retried run repeats only what
 * is left. Both notifications share one id, so the result message replaces the progress one.
 */
package com.caltetor.core.workers.qms

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.core.R
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.local.dao.projectone.QMSDao
import com.caltetor.data.local.entity.projectone.PhotoUpdate
import com.caltetor.data.local.entity.projectone.QMSAutoCheckEntity
import com.caltetor.data.local.entity.projectone.QMSChecklistEntity
import com.caltetor.data.local.entity.projectone.QMSDetailsEntity
import com.caltetor.data.local.entity.projectone.QMSUpdateEntity
import com.caltetor.data.local.entity.projectone.QmsSyncedItem
import com.caltetor.data.remote.model.BaseResponse
import com.caltetor.data.remote.model.projectone.QMSPhotoResponse
import com.caltetor.data.remote.model.projectone.UpdateQmsChecklistItemResponse
import com.caltetor.data.remote.services.projectone.QMSService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.utils.NotificationUtils
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.io.File
import java.io.IOException
import kotlin.jvm.JvmStatic
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call

/**
 * Built through Dagger assisted injection, where WorkManager's Context and WorkerParameters come
 * in at creation and the DAO and Retrofit service come from the graph. All network calls run
 * synchronously on the worker thread.
 */
class QMSSingleSyncWorker @AssistedInject constructor(
        @Assisted private val appContext: Context,
        @Assisted params: WorkerParameters,
        var qmsDao: QMSDao,
        var qmsService: QMSService
) : Worker(appContext, params) {


    /**
     * Error texts from failed photo uploads go here: the server error body from a photo's first
     * failed attempt, or "Photo not found" when the file is gone.
     */
    private val photoErrors = mutableListOf<String>()          // type => photo
    /**
     * Error texts from a failed punchlist or checklist item upload go here, either the server
     * error body or the IOException message.
     */
    private val qmsUpdateErrors = mutableListOf<String>()      // type => qms
    /**
     * Ids of queued photo rows whose first upload attempt returned a non-empty server error.
     */
    private val photoErrorIds = mutableListOf<Long>()          // type => photo
    /**
     * Ids of queued updates whose punchlist call threw an IOException.
     */
    private val qmsUpdateErrorIds = mutableListOf<Long>()      // type => qms
    val notificationUtils = NotificationUtils(appContext)

    /**
     * Posts the ongoing progress notification under foregroundNotificationId, so a later
     * showNotification call with the same id replaces it.
     */
    private fun showForegroundNotification() {
        val notificationIntent = Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        // Request code 0 and the immutable flag are used here; on API 31 and up a PendingIntent
        // must state its mutability, so the flag is set only there.
        val pendingIntent = PendingIntent.getActivity(appContext, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0)

        val title: String = appContext.getString(R.string.qms_data_sync_in_progress)
        val contextText: String = appContext.getString(R.string.qms_data_sync_in_progress_ticker)

        val builder = NotificationCompat.Builder(appContext,
                NotificationUtils.getNotificationChannelId(applicationContext))
                .setContentTitle(title)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setTicker(contextText)

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(foregroundNotificationId, builder.build())
    }

    /**
     * Posts the final, dismissible sync message, overwriting the progress notification because it
     * uses the same id.
     */
    private fun showNotification(message: String) {
        val notificationIntent = Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        val pendingIntent = PendingIntent.getActivity(appContext, 0, notificationIntent,
                if (Build.VERSION.SDK_INT >= 31) PendingIntent.FLAG_IMMUTABLE else 0)

        val title: String = appContext.getString(R.string.prompt_sync)
        val contextText: String = appContext.getString(R.string.prompt_sync)

        val builder = NotificationCompat.Builder(appContext,
                NotificationUtils.getNotificationChannelId(applicationContext))
                .setContentTitle(title)
                .setContentText(message)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(false)
                .setTicker(contextText)

        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(foregroundNotificationId, builder.build())
    }

    /**
     * Returns failure for a missing id or missing data, retry when any upload step fails, and
     * success only when the item itself is accepted.
     */
    override fun doWork(): Result {
        // runAttemptCount starts at 0, so runs 0 through 15 do work and the seventeenth run, with
        // count 16, gives up without touching the network.
        if (runAttemptCount > 15) {
            return Result.failure()
        }
        // A missing key reads as 0, which is treated the same as having no update to sync.
        val updateId = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        if (updateId != 0L) {
            val qmsUpdate = qmsDao.getQMSUpdate(updateId)
            // If the queued update or its detail is gone, for example because an earlier run
            // already deleted it, the code falls through to failure and no retry is scheduled.
            if (qmsUpdate?.detail != null) {
                val photoUpdates = qmsDao.getPhotoUpdates(
                        qmsUpdate.detail.idProjectLocation,
                        qmsUpdate.detail.idQmsChecklistData
                )
                // Acknowledgements are looked up by checklist data id alone, while photos also
                // need the project location.
                val autocheckData = qmsDao.getAutocheck(qmsUpdate.detail.idQmsChecklistData)
                if (qmsUpdate != null
                        && qmsUpdate.detail != null
                        && qmsUpdate.checklist != null) {

                    val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // The old progress notification is cancelled and a fresh one is posted on
                    // every run, including retries.
                    notificationManager.cancel(foregroundNotificationId)
                    showForegroundNotification()

                    // Both of these calls are made before either result is checked, so photos are
                    // still tried even when an acknowledgement failed.
                    val acksSynced = startAckSync(autocheckData)
                    val photosSynced: Boolean = startPhotoSync(photoUpdates)
                    // Indicate whether the work finished successfully with the Result
                    var syncResult: Result
                    if (acksSynced && photosSynced) {
                        // The process name is compared without regard to case, so "Punchlist" and
                        // "PUNCHLIST" both take the punchlist path.
                        val result = if ("punchlist".equals(qmsUpdate.detail.idProcess, ignoreCase = true)) {
                            syncPunchlistLive(qmsUpdate)
                        } else {
                            syncQMSLive(qmsUpdate)
                        }
                        if (result) {
                            syncResult = Result.success()
                            showNotification("QMS Sync success")
                            // A local broadcast reaches only receivers registered inside this app
                            // process, telling open screens to reload.
                            val localBroadcastManager = LocalBroadcastManager.getInstance(applicationContext)
                            val intent = Intent("com.ralrimex.gtacv3.ACTION_SYNC_COMPLETED")
                            localBroadcastManager.sendBroadcast(intent)
                        } else {
                            // When the item upload fails, WorkManager is asked to retry with no
                            // new notification, and the progress one is taken down. The queued
                            // photos and acks already sent have been removed, so the next run only
                            // repeats what is left.
                            notificationManager.cancel(foregroundNotificationId)
                            syncResult = Result.retry()
                        }
                    } else {
                        // Queued acks and photos that did succeed are already deleted, so the
                        // retry resends only the failures.
                        syncResult = Result.retry()
                        showNotification("Some items were failed to upload")
                    }
                    return syncResult
                }
            }
        }
        // A failure here is final; WorkManager does not run this request again.
        return Result.failure()
    }

    /**
     * Sends the whole detail as JSON to the clear-punchlist endpoint and deletes the queued update
     * only on an HTTP success.
     */
    private fun syncPunchlistLive(qmsUpdate: QMSUpdateEntity): Boolean {
        Log.e(TAG, "syncPunchlistLive: ")
        // perform sync for single punchlist
        val clearQmsPunchCall: Call<BaseResponse> = qmsService.clearQmsPunchlist(
                qmsUpdate.detail.idCustomer, qmsUpdate.detail.idProject, NXOGsonUtils.getInstance().toJson(qmsUpdate.detail))
        try {
            val responseClearPunchlist = clearQmsPunchCall.execute()
            if (responseClearPunchlist.isSuccessful) {
                Log.e(TAG, "syncPunchlistLive: success-- deleting")
                qmsDao.deleteQmsUpdate(qmsUpdate)
                return true
            } else {
                // An empty error body is not recorded in qmsUpdateErrors, but it is still logged.
                val errorJson = RetrofitErrorUtils.getError(responseClearPunchlist)
                if (!TextUtils.isEmpty(errorJson)) {
                    qmsUpdateErrors.add(errorJson)
                }
                Log.e(TAG, "syncPunchlistLive: erro-- $errorJson")
            }

        } catch (e: IOException) {
            e.printStackTrace()
            // Only the IOException path records the update id, so an HTTP error adds a message
            // without an id.
            qmsUpdateErrorIds.add(qmsUpdate.idQmsUpdate)
            qmsUpdateErrors.add(e.message ?: "Unknown")
            Log.e(TAG, "syncPunchlistLive: exceptio-- " + e.message)
        }
        return false
    }

    /**
     * Copies the checklist and detail fields into fresh entities, then sends five of those values
     * to the update endpoint. On success it replaces local rows with what the server returns.
     */
    private fun syncQMSLive(qmsUpdate: QMSUpdateEntity): Boolean {
        Log.e(TAG, "syncQMSLive: ")
        val entity = qmsUpdate.detail
        val qmsChecklist = qmsUpdate.checklist

        // local QMSChecklistEntity sync to server
        val qmsChecklistEntity = QMSChecklistEntity()
        qmsChecklistEntity.idQmsChecklist = qmsChecklist.idQmsChecklist
        qmsChecklistEntity.idProjectLocation = qmsChecklist.idProjectLocation
        qmsChecklistEntity.idQms = qmsChecklist.idQms
        qmsChecklistEntity.qmsChecklistCreated = entity.qmsChecklistCreated
        qmsChecklistEntity.qmsChecklistCreatedBy = entity.qmsChecklistCreatedBy
        qmsChecklistEntity.qmsChecklistResponsible = entity.qmsChecklistResponsible
        qmsChecklistEntity.qmsChecklistTowercoRep = entity.qmsChecklistTowercoRep
        qmsChecklistEntity.qmsChecklistMsRep = entity.qmsChecklistMsRep
        qmsChecklistEntity.qmsChecklistVendorRep = entity.qmsChecklistVendorRep
        qmsChecklistEntity.qmsChecklistCompanyRep = entity.qmsChecklistCompanyRep
        qmsChecklistEntity.qmsChecklistApproved1 = entity.qmsChecklistApproved_1
        qmsChecklistEntity.qmsChecklistApproved1By = entity.qmsChecklistApproved_1_By
        qmsChecklistEntity.qmsChecklistApproved2 = entity.qmsChecklistApproved_2
        qmsChecklistEntity.qmsChecklistApproved2By = entity.qmsChecklistApproved_2_By
        val idProject = entity.idProject
        val idCustomer = entity.idCustomer
        val firstname = SessionManager.getInstance().user.firstname
        val lastname = SessionManager.getInstance().user.lastname

        // local qmsDetailEntity sync to server
        val qmsDetailsEntity = QMSDetailsEntity()
        qmsDetailsEntity.idQmsChecklistData = entity.idQmsChecklistData
        qmsDetailsEntity.idQmsChecklist = entity.idQmsChecklist
        qmsDetailsEntity.idQmsItem = entity.idQmsItem
        qmsDetailsEntity.qmsItemDataResult = entity.qmsItemDataResult
        qmsDetailsEntity.qmsItemDataDescription = entity.qmsItemDataDescription
        qmsDetailsEntity.qmsItemResponsible = entity.qmsItemResponsible
        qmsDetailsEntity.qmsItemDataClearedDate = entity.qmsItemDataClearedDate
        qmsDetailsEntity.qmsItemDataClearedBy = entity.qmsItemDataClearedBy
        qmsDetailsEntity.idQmsTemplate = entity.idQmsTemplate
        qmsDetailsEntity.qmsItemAcknowleged = entity.qmsItemAcknowleged
        qmsDetailsEntity.qmsItemAcknowlegedDate = entity.qmsItemAcknowlegedDate
        qmsDetailsEntity.qmsItemAcknowlegedBy = entity.qmsItemAcknowlegedBy

        NXOGsonUtils.getInstance().toJson(qmsChecklist)
        NXOGsonUtils.getInstance().toJson(qmsDetailsEntity)
        Log.e(TAG, "syncQMSLive: qmsDetailsEntity.getQmsItemAcknowleged(): --- " + qmsDetailsEntity.qmsItemAcknowleged)

        // call api for sync QMS
        val qmsSubmissionCall: Call<UpdateQmsChecklistItemResponse> = qmsService.updateChecklistItem(
                qmsChecklistEntity.idProjectLocation,
                qmsDetailsEntity.idQmsChecklistData,
                qmsDetailsEntity.qmsItemDataResult,
                entity.qmsItemDataDescription,
                qmsDetailsEntity.qmsItemAcknowleged
        )
        try {
            val qmsSubmissionResponse = qmsSubmissionCall.execute()
            if (qmsSubmissionResponse.isSuccessful) {
                Log.e(TAG, "syncQMSLive: success--deleting")
                // The queued update is deleted and a synced marker is saved before the body is
                // inspected, so a null body still counts as success.
                qmsDao.deleteQmsUpdate(qmsUpdate)
                qmsDao.saveQmsSynced(QmsSyncedItem.fromQmsDetail(entity))
                if (qmsSubmissionResponse.body() != null) {
                    val updateResponse = qmsSubmissionResponse.body()!!
                    if (updateResponse.detail != null) {
                        // preserving ui inner list id/index
                        val qmsDetails = qmsDao.getQMSDetails(updateResponse.detail.idQmsChecklistData)
                        if (qmsDetails != null) {
                            updateResponse.detail.order = qmsDetails.order
                        }
                        qmsDao.saveQMSDetails(updateResponse.detail)
                    }
                    // Photos are saved only when the list is non-empty, which leaves local photos
                    // untouched when the server returns none.
                    if (updateResponse.photos != null && updateResponse.photos.size > 0) {
                        qmsDao.savePhotos(updateResponse.photos)
                    }
                }
                // The server took the item, so the sync succeeded even with no body to store.
                return true
            } else {
                val errorJson = RetrofitErrorUtils.getError(qmsSubmissionResponse)
                if (!TextUtils.isEmpty(errorJson)) {
                    qmsUpdateErrors.add(errorJson)
                }
                Log.e(TAG, "syncQMSLive: error-- $errorJson")
            }
        } catch (e: IOException) {
            // An IOException here adds nothing to qmsUpdateErrors, unlike the punchlist path; the
            // caller just gets false and schedules a retry.
            e.printStackTrace()
            Log.e(TAG, "syncQMSLive: exception: " + e.message)
        }
        return false
    }

    /**
     * A null list returns false, and an empty list returns true. Once one photo fails, the &&
     * short-circuits and later photos are not tried: with [ok, fail, x], x stays queued for the
     * next run.
     */
    private fun startPhotoSync(photoUpdates: List<PhotoUpdate>?): Boolean {
        var success = photoUpdates != null
        if (success) {
            for (update in photoUpdates!!) {
                if (success && syncPhoto(update)) {
                    success = true
                } else {
                    success = false
                }
            }
        }
        return success
    }

    /**
     * Tries to upload one queued photo, deleting its queue row on success. A missing file also
     * deletes the row but returns false.
     */
    private fun syncPhoto(photoUpdate: PhotoUpdate): Boolean {
        Log.e(TAG, "syncPhoto: " + NXOGsonUtils.getInstance().toJson(photoUpdate))
        // The loop runs while the index is at most 3 and increments it first, so a photo gets up
        // to four upload attempts, numbered 1 to 4.
        val tryCount = 3
        val photoFile = File(photoUpdate.path)
        if (photoFile.exists()) {
            Log.e(TAG, "syncPhoto: file exists")
            val requestBody = photoFile.asRequestBody("image/*".toMediaTypeOrNull())
            if (requestBody == null) {
                Log.e(TAG, "syncPhoto: req body null")
            }
            val idProject = photoUpdate.idProject.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            // Null text fields are sent as the literal string "null" rather than being left out of
            // the multipart form.
            val location = (if (photoUpdate.location == null) "null" else photoUpdate.location).toRequestBody("text/plain".toMediaTypeOrNull())
            val idQmsChecklist = photoUpdate.idQmsChecklist.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val idQmsChecklistData = photoUpdate.idQmsChecklistData.toString().toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsItemDescription = (if (photoUpdate.qmsItemDescription == null) "null" else photoUpdate.qmsItemDescription).toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsPhotoDescription = (if (photoUpdate.qmsPhotoDescription == null) "null" else photoUpdate.qmsPhotoDescription).toRequestBody("text/plain".toMediaTypeOrNull())
            val qmsPhotoTag = (if (photoUpdate.qmsPhotoTag == null) "null" else photoUpdate.qmsPhotoTag).toRequestBody("text/plain".toMediaTypeOrNull())
            val latitude = (if (photoUpdate.latitude == null) "null" else photoUpdate.latitude).toRequestBody("text/plain".toMediaTypeOrNull())
            val longitude = (if (photoUpdate.longitude == null) "null" else photoUpdate.longitude).toRequestBody("text/plain".toMediaTypeOrNull())
            val photoUUID = photoUpdate.photoUUID.toRequestBody("text/plain".toMediaTypeOrNull())
            // The multipart parts are built once and reused by every attempt, with the file sent
            // under the form field name "uploadfile".
            val body = MultipartBody.Part.createFormData("uploadfile", photoFile.name, requestBody)
            var tryCountIndex = 0
            while (tryCountIndex <= tryCount) {
                tryCountIndex++
                val photoCall: Call<QMSPhotoResponse> = qmsService.upload(body, photoUpdate.idCustomer, idProject, location,
                        idQmsChecklist, idQmsChecklistData, qmsItemDescription, qmsPhotoDescription,
                        qmsPhotoTag, latitude, longitude, photoUUID)
                try {
                    val photoResponse = photoCall.execute()
                    if (photoResponse.isSuccessful) {
                        Log.e(TAG, "syncPhoto: success")
                        val qmsPhotoResponse = photoResponse.body()
                        if (qmsPhotoResponse != null) {
                            if (qmsPhotoResponse.photos != null) {
                                // A 2xx response counts as success only when it carries at least
                                // one photo; an empty or missing list falls through to another
                                // attempt.
                                if (qmsPhotoResponse.photos!!.size > 0) {
                                    qmsDao.savePhotos(qmsPhotoResponse.photos!!)
                                    qmsDao.deleteQmsPhotoUpdate(photoUpdate)
                                    return true
                                }
                            }
                        }
                    } else {
                        val errorJson = RetrofitErrorUtils.getError(photoResponse)
                        // Errors are recorded only on attempt 1, so a photo that fails all four
                        // times adds one entry, not four.
                        if (tryCountIndex == 1 && !TextUtils.isEmpty(errorJson)) {
                            photoErrors.add(errorJson)
                            photoErrorIds.add(photoUpdate.idPhotoUpdate)
                        }
                        Log.e(TAG, "syncPhoto: error: $errorJson   tryCount: $tryCountIndex")
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                    Log.e(TAG, "syncPhoto: exception: " + e.message + "   tryCount: " + tryCountIndex)
                }
            }
        } else {
            Log.e(TAG, "syncPhoto: file not exsists")
            photoErrors.add("Photo not found")
            // The unuploadable row is dropped, so the next run does not try it again even though
            // this run returns false.
            qmsDao.deleteQmsPhotoUpdate(photoUpdate)
        }
        return false
    }

    /**
     * Works the same way as startPhotoSync: null gives false, empty gives true, and items after
     * the first failure are skipped.
     */
    private fun startAckSync(autocheckData: List<QMSAutoCheckEntity>?): Boolean {
        var ackSync = autocheckData != null
        if (ackSync) {
            for (entityItem in autocheckData!!) {
                if (ackSync && syncQmsAcknowledge(entityItem)) {
                    ackSync = true
                } else {
                    ackSync = false
                }
            }
        }
        return ackSync
    }

    private fun syncQmsAcknowledge(autoCheckEntity: QMSAutoCheckEntity): Boolean {
        // call api to acknowledge the checklist item
        val acknowledgeCall: Call<BaseResponse> = qmsService.ackQmsChecklist(
                autoCheckEntity.idQmsChecklistData,
                autoCheckEntity.qmsItemAcknowleged,
                autoCheckEntity.qmsItemAcknowlegedBy,
                autoCheckEntity.qmsItemAcknowlegedDate
        )
        try {
            val ackResponse = acknowledgeCall.execute()
            if (ackResponse.isSuccessful) {
                // The acknowledgement is written into the local detail before the queued row is
                // deleted, so the local copy matches what the server accepted.
                updateQmsDetailLocally(autoCheckEntity.idQmsChecklistData, autoCheckEntity.qmsItemAcknowleged)
                qmsDao.deleteAutoCheck(autoCheckEntity)
                return true
            }
            // A failed acknowledgement is only logged and not added to any error list.
            Log.e(TAG, "syncQmsAcknowledge: " + RetrofitErrorUtils.getError(ackResponse))
        } catch (e: IOException) {
            e.printStackTrace()
            Log.e(TAG, "syncQmsAcknowledge: " + e.message)
        }
        return false
    }

    /**
     * Does nothing if no local detail exists for the id.
     */
    private fun updateQmsDetailLocally(idQmsChecklistData: Long, ack: Int) {
        val qmsDetails = qmsDao.getQMSDetails(idQmsChecklistData)
        if (qmsDetails != null) {
            Log.e(TAG, "doInBackground: update locally $ack")
            qmsDetails.qmsItemAcknowleged = ack
            qmsDao.saveQMSDetails(qmsDetails)
        }
    }

    /**
     * Dagger generates the implementation, which creates the worker with the assisted Context and
     * WorkerParameters.
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<QMSSingleSyncWorker>

    companion object {

        private val TAG = QMSSingleSyncWorker::class.java.simpleName

        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"

        /**
         * Shared by the progress and result notifications, so only one QMS sync notification shows
         * at a time.
         */
        const val foregroundNotificationId = 10111

        /**
         * Builds a one-time request that waits for any network connection and carries the update
         * id as input. Retries use exponential backoff starting at 2 units of
         * WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT and doubling on each retry. The tag ending in
         * the update id lets callers find or cancel the request for that update.
         */
        @JvmStatic
        fun getDefaultRequest(updateId: Long): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(QMSSingleSyncWorker::class.java)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 2L, WorkerUtils.GLOBAL_WORKER_BACKOFF_TIMEUNIT)
                    .addTag("BASE")
                    .addTag("QMS")
                    .addTag("QMS_SINGLE_SYNC")
                    .addTag("QMS_SINGLE_SYNC_TAG_ID_" + updateId)
                    .setConstraints(Constraints.Builder()
                            .setRequiredNetworkType(NetworkType.CONNECTED)
                            .build())
                    .setInputData(Data.Builder().putLong(INPUT_DATA_KEY_UPDATE_ID, updateId).build())
                    .build()
        }
    }

}
