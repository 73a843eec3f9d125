/*
 * Sends one locally stored form submission to the server as a WorkManager job, keyed by the
 * submission id that getDefaultRequest puts in the input data. doWork loads the submission, marks
 * it and its values as syncing and posts an ongoing notification. submitForm then uploads pending
 * site-doc files, rebuilds the JSON payload from the stored field values, and posts it either as
 * plain fields or as multipart with one attached file. On success the local submission and its
 * values are deleted, a draft returned by the server may be stored back, and a linked ticket
 * workflow item may be closed by enqueuing a separate worker. On failure the reason is saved on
 * the submission and the job asks WorkManager to retry.
 */
package com.caltetor.core.workers.form

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.widget.Toast

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters

import com.google.gson.JsonObject
import com.caltetor.core.R
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.SelectableItem
import com.caltetor.data.local.computed.projectone.FormFieldImage
import com.caltetor.data.local.dao.projectone.FormDao
import com.caltetor.data.local.dao.taskone.WorkflowDao
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao
import com.caltetor.data.local.entity.projectone.FormField
import com.caltetor.data.local.entity.projectone.FormSubmissionEntity
import com.caltetor.data.local.entity.projectone.FormSubmissionFieldValue
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity
import com.caltetor.data.local.entity.worker.WorkerSubmissionQueueEntity
import com.caltetor.data.remote.services.projectone.FormService
import com.caltetor.data.remote.services.taskone.TicketService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.translation.TranslationUtils
import com.caltetor.data.utils.NXOFileUtils
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.utils.NotificationUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import com.caltetor.data.workers.taskone.SubmitWorkflowWorker

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList
import java.util.Date
import java.util.HashMap

import kotlin.jvm.JvmStatic

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

import org.apache.commons.collections4.CollectionUtils
import org.json.JSONException
import org.json.JSONObject

/**
 * WorkManager supplies the context and parameters through the assisted Factory, and the DAOs and
 * services come from the injection graph; every database and network call below runs synchronously
 * on the worker thread.
 */
@Suppress("deprecation")
class FormSingleSyncWorker @AssistedInject constructor(
    @Assisted private val appContext: Context,
    @Assisted params: WorkerParameters,
    var formDao: FormDao,
    var formService: FormService,
    var workflowDao: WorkflowDao,
    var ticketService: TicketService,
    var workerSubmissionDao: WorkerSubmissionDao
) : Worker(appContext, params) {

    /**
     * Used only for the final success or failure message at the end of doWork.
     */
    val notificationUtils: NotificationUtils = NotificationUtils(appContext)
    /**
     * runAttemptCount starts at 0, so attempts 0 to 5 do the sync and a seventh run returns
     * failure without touching the database or network.
     */
    override fun doWork(): Result {
        if (runAttemptCount > 5) {
            return Result.failure()
        }
        // A missing key reads as the default 0, which the next check turns into a failure.
        val idFormSubmission = inputData.getLong(INPUT_DATA_KEY_UPDATE_ID, 0)
        Log.i(TAG, "doWork: $idFormSubmission")
        idFormSubmission.takeIf { it != 0L } ?: return Result.failure()
        // A submission gone from the device fails the run before any sync shows as started.
        val submissionEntity = formDao.getFormSubmissionForSync(idFormSubmission)
            ?: return Result.failure()
        // The session flag is set before the sync and cleared after submitForm; with no
        // SessionManager instance both calls are skipped by the safe call.
        SessionManager.getInstance()?.setSyncProgress(true)
        showForegroundNotification()
        // The submission and its values are both flagged with 1; submitForm clears the submission
        // flag again before it uploads anything.
        formDao.setFormSubmissionSyncProgress(idFormSubmission, 1)
        formDao.setValuesSyncProgress(idFormSubmission, 1)
        val submitted = submitForm(submissionEntity)
        SessionManager.getInstance()?.setSyncProgress(false)
        // the open form screens stop their loader on it
        LocalBroadcastManager.getInstance(appContext).sendBroadcast(Intent("com.ralrimex.gtacv3.ACTION_FORM_SYNC_COMPLETED"))
        // Cancels the ongoing notification through the same id that showForegroundNotification
        // used to post it.
        val notificationManager = appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(foregroundNotificationId)
        // Success ends the work; retry lets WorkManager run it again until the attempt cap in the
        // first check is hit.
        return if (submitted) {
            notificationUtils.showNotificationMessage(
                appContext.getString(R.string.prompt_form_sync),
                TranslationUtils.translate("Form Data Sync Completed"),
                Date().time.toString(),
                Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
            )
            Result.success()
        } else {
            notificationUtils.showNotificationMessage(
                appContext.getString(R.string.prompt_form_sync),
                TranslationUtils.translate("Form Data Sync Failed"),
                Date().time.toString(),
                Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
            )
            Result.retry()
        }
    }

    /**
     * Posts an ongoing notification under foregroundNotificationId, which doWork cancels after the
     * sync; it is a plain notification, not a foreground-service call.
     */
    private fun showForegroundNotification() {
        val intent = Intent("com.ralrimex.gtacv3.ui.main.MainActivity")
        // From Android 12 (API S) on, a PendingIntent must declare its mutability, so
        // FLAG_IMMUTABLE is passed there and no flags before that.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                appContext,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(
                appContext,
                0,
                intent,
                0
            )
        }
        val title = appContext.getString(R.string.form_data_sync_in_progress)
        val ticker = appContext.getString(R.string.form_data_sync_in_progress_ticker)
        val notificationBuilder =
            NotificationCompat.Builder(appContext, NotificationUtils.getNotificationChannelId(appContext))
                .setContentTitle(title)
                .setContentText(title)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .setTicker(ticker)
        val notificationManager =
            appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(foregroundNotificationId, notificationBuilder.build())
    }

    /**
     * The in-progress flag is cleared and saved first. Site docs are uploaded before the values
     * are read, because uploadSiteDoc rewrites each site-doc value with server filenames, and the
     * payload must be built from those rewritten values.
     */
    private fun submitForm(submissionEntity: FormSubmissionEntity): Boolean {

        submissionEntity.setIsSyncInProgress(0)
        formDao.saveFormSubmission(submissionEntity)

        uploadSiteDocs(submissionEntity)

        val values = formDao.getFormSubmissionValues(submissionEntity.idFormSubmission)

        return syncSubmission(submissionEntity, values)
    }

    /**
     * Builds the "data" JSON from the header ids and each whitelisted value. The attachment path,
     * site name and both lookup-table values are collected on the side and go to submit as
     * separate request fields.
     */
    private fun syncSubmission(
        submissionEntity: FormSubmissionEntity,
        values: List<FormSubmissionFieldValue>
    ): Boolean {
        val formData = JSONObject()
        try {
            formData.put("id_form", submissionEntity.idForm)
            formData.put("is_submitted", if (submissionEntity.isSubmitted) 1 else "0")
            formData.put("id_form_data", submissionEntity.idFormData)
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        // Only fields that belong to this form pass: their ids come from the form details, all
        // stored form fields are narrowed to those ids, and the matching names form the whitelist.
        val formFields = formDao.getFormDetails(submissionEntity.idForm)
        val formFieldIds: Collection<Long> =
            CollectionUtils.collect(formFields) { from -> from.getIdFormField() }

        val formFieldEntities: MutableList<FormField> = formDao.getFormFields()
        // CollectionUtils.filter removes the non-matching elements from this list in place.
        CollectionUtils.filter(formFieldEntities) { from -> formFieldIds.contains(from.idFormField) }

        val formFieldNames: MutableCollection<String> =
            CollectionUtils.collect(formFieldEntities) { from -> from.getFormFieldName() }

        // Added so the location value is accepted even when it is not among the form's field
        // names.
        formFieldNames.add("id_project_location")

        // Each holder keeps only the last value of its type met in the loop, so with two
        // attachment values the later path wins.
        var filePath: String? = null
        var siteName: String? = null
        var lookupAdvTableData: String? = null
        var lookupTowerManagementAdvTableData: String? = null

        for (value in values) {
            if (formFieldNames.contains(value.fieldName)) {
                // A whitelisted value with an empty field type is skipped completely and adds
                // nothing to the payload.
                if (!TextUtils.isEmpty(value.fieldType)) {
                    when (value.fieldType) {
                        "attachment" -> {
                            // The attachment is not put into the JSON; a non-empty path switches
                            // submit to the multipart branch.
                            filePath = value.getFieldValue()
                        }
                        "layout" -> {
                            // Only this layout type is turned from a stored selectable list into
                            // submission JSON; any other layout value is sent as its raw string.
                            if ("102502".equals(
                                    value.getLayoutType(),
                                    ignoreCase = true
                                )
                            ) {
                                try {

                                    formData.put(
                                        value.fieldName,
                                        SelectableItem.toSubmissionJson(
                                            SelectableItem.fromStringList(
                                                value.getFieldValue()
                                            )
                                        )
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    formData.put(value.fieldName, value.getFieldValue())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        "generaldetail" -> {
                            // Multiselect general details are converted like selectcombo; any
                            // other layout type is sent as the raw string.
                            if ("multiselect".equals(
                                    value.getLayoutType(),
                                    ignoreCase = true
                                )
                            ) {
                                try {
                                    formData.put(
                                        value.fieldName,
                                        SelectableItem.toSubmissionJson(
                                            SelectableItem.fromStringList(
                                                value.getFieldValue()
                                            )
                                        )
                                    )
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            } else {
                                try {
                                    formData.put(value.fieldName, value.getFieldValue())
                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                }
                            }
                        }
                        "selectcombo" -> {
                            try {
                                formData.put(
                                    value.fieldName,
                                    SelectableItem.toSubmissionJson(
                                        SelectableItem.fromStringList(
                                            value.getFieldValue()
                                        )
                                    )
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        "towerequipment" -> {
                            // Sent as the separate lookupTowerManagementAdvTableData field, not
                            // inside the JSON.
                            lookupTowerManagementAdvTableData = value.getFieldValue()
                        }
                        "projectlocation" -> {
                            // An empty location value leaves the field out of the JSON entirely.
                            if (!TextUtils.isEmpty(value.getFieldValue())) {
                                try {
                                    // The stored value is a serialized SelectableItem whose value
                                    // part should be a numeric id; for example a value part of
                                    // "42" puts 42 under the field name.
                                    val idProjectLocation =
                                        SelectableItem.fromString(value.getFieldValue()).getValue()
                                            .toLong()
                                    try {
                                        formData.put(value.fieldName, idProjectLocation)
                                    } catch (e: JSONException) {
                                        e.printStackTrace()
                                    }
                                } catch (e: NumberFormatException) {
                                    // A value part that is not a number, such as a typed site
                                    // name, sends an empty string for the field and passes the
                                    // text to submit as sitename instead.
                                    try {
                                        formData.put(value.fieldName, "")
                                    } catch (ex: JSONException) {
                                        ex.printStackTrace()
                                    }
                                    siteName =
                                        SelectableItem.fromString(value.getFieldValue()).getValue()
                                    Log.e(
                                        TAG,
                                        "NumberFormatException: site name" + value.getFieldValue()
                                    )
                                }
                            }
                        }
                        "lookuptable" -> {
                            // Sent as the separate lookupAdvTableData field, not inside the JSON.
                            lookupAdvTableData = value.getFieldValue()
                        }
                        "sitedoc" -> {
                            try {
                                // uploadSitedocs has already replaced uploaded images with
                                // non-local entries, so any local entries left are the ones whose
                                // upload failed. For [local a, remote b] only b reaches the
                                // payload.
                                val fieldImages =
                                    FormFieldImage.fromStringList(value.getFieldValue())

                                // only images already on the server are submitted
                                fieldImages?.let { images ->
                                    CollectionUtils.filter(images) { image -> !image.isLocal }
                                }

                                formData.put(
                                    value.getFieldName(),
                                    FormFieldImage.toSubmissionJson(fieldImages)
                                )
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                        else -> {
                            try {
                                formData.put(value.fieldName, value.getFieldValue())
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            } else {
                // Attachments are picked up even when their field name is outside the whitelist,
                // so an attachment value always sets the file path.
                if ("attachment".equals(
                        value.fieldType,
                        ignoreCase = true
                    )
                ) {
                    filePath = value.getFieldValue()
                }
            }
        }

        val data: String = formData.toString()

        return submit(
            submissionEntity, data,
            filePath,
            if (submissionEntity.isSubmitted) 1 else 0, siteName,
            lookupAdvTableData,
            lookupTowerManagementAdvTableData
        )
    }

    /**
     * Chooses between a plain field map and a multipart request with one file, runs the call
     * synchronously, and returns true only on an HTTP success. Each failure path saves the reason
     * on the entity and returns false.
     */
    private fun submit(
        formSubmissionEntity: FormSubmissionEntity,
        data: String,
        filePath: String?,
        isSubmitted: Int, siteName: String?,
        lookupAdvTableData: String?,
        lookupTowerManagementAdvTableData: String?
    ): Boolean {
        // Initialises and loads the session when no instance exists; closeWorkflowItem later reads
        // the current user from it.
        if (SessionManager.getInstance() == null) {
            SessionManager.initialize(appContext)
            SessionManager.getInstance().load()
        }
        if (SessionManager.getInstance().project != null) {
            SessionManager.getInstance().project.idProject
        }
        try {
            // Optional fields are added only when non-empty, so the service never gets null or
            // blank entries for them.
            val response = if (TextUtils.isEmpty(filePath)) {
                val params: MutableMap<String, String?> = HashMap()
                params["data"] = data
                params["is_submitted"] = isSubmitted.toString()
                if (!TextUtils.isEmpty(siteName)) {
                    params["sitename"] = siteName
                }
                if (!TextUtils.isEmpty(lookupAdvTableData)) {
                    params["lookupAdvTableData"] = lookupAdvTableData
                }
                if (!TextUtils.isEmpty(lookupTowerManagementAdvTableData)) {
                    params["lookupTowerManagementAdvTableData"] =
                        lookupTowerManagementAdvTableData
                }
                Log.i(TAG, "submit: $params")
                formService.submit(params)
            } else {
                val imageFile = File(filePath)

                val fileBody = if (!NXOFileUtils.isVideoFile(filePath)) {
                    imageFile.asRequestBody("image/*".toMediaTypeOrNull())
                } else {
                    imageFile.asRequestBody("video/*".toMediaTypeOrNull())
                }

                // The file goes in a part named "uploadfile", and the other fields travel as
                // text/plain parts in the map.
                val fileRequest =
                    MultipartBody.Part.createFormData("uploadfile", imageFile.name, fileBody)

                val formDataRequest =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), data)

                val isSubmittedRequest =
                    RequestBody.create("text/plain".toMediaTypeOrNull(), isSubmitted.toString())

                val params: MutableMap<String, RequestBody?> = HashMap()
                params["data"] = formDataRequest
                params["is_submitted"] = isSubmittedRequest

                if (!TextUtils.isEmpty(siteName)) {
                    // The isEmpty check just above ensures the value is non-null here and in the
                    // two blocks below.
                    params["sitename"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), siteName!!
                    )
                }

                if (!TextUtils.isEmpty(lookupAdvTableData)) {
                    params["lookupAdvTableData"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), lookupAdvTableData!!
                    )
                }

                if (!TextUtils.isEmpty(lookupTowerManagementAdvTableData)) {
                    params["lookupTowerManagementAdvTableData"] = RequestBody.create(
                        "text/plain".toMediaTypeOrNull(), lookupTowerManagementAdvTableData!!
                    )
                }

                formService.submit(fileRequest, params)
            }

            // execute blocks until the response arrives; a network or I/O failure throws
            // IOException, which is handled at the end of this method.
            val res = response.execute()
            if (res.isSuccessful) {

                // Read before the local rows are deleted, because the workflow-closing check below
                // still needs both values.
                val isSuccessfullySubmittedFormSubmission = formSubmissionEntity.isSubmitted

                val idTicketWorkflowItem = formSubmissionEntity.getIdTicketWorkflowItem()
                Log.e(TAG, "submit: idTicketWorkflowItem: $idTicketWorkflowItem")
                // The local submission and its values are deleted before the draft check, so a
                // draft the server returns is stored as a new row instead of overwriting this one.
                formDao.deleteFormSubmission(formSubmissionEntity)
                formDao.deleteFormSubmissionValue(formSubmissionEntity.idFormSubmission)

                checkFormFormDraftResponse(
                    formSubmissionEntity.idForm,
                    res.body(), idTicketWorkflowItem
                )

                // check if ticket workflow exists and if yes close it
                if (idTicketWorkflowItem > 0 && res.body() != null && isSuccessfullySubmittedFormSubmission) {
                    // The workflow item is closed only when the server's id_form_data is positive;
                    // a missing or non-positive id leaves the item open.
                    val idFormData = NXOGsonUtils.getLongValue(res.body(), "id_form_data")
                    if (idFormData > 0) {
                        closeWorkflowItem(idTicketWorkflowItem, idFormData)
                    }
                }

                Log.e(TAG, "submit: success, data cleared")
                return true
            } else {
                // A falsy error string falls back to the "Unknown reason" text, which is both
                // shown and stored as the reason.
                val error = RetrofitErrorUtils.getError(res)
                Log.e(TAG, "submit: failed: $error")
                // set unsuccessful submit cause
                val submitError = if (TextUtils.isEmpty(error)) {
                    "Failed to submit - Unknown reason"
                } else {
                    "Failed to submit - $error"
                }
                try {
                    // Toast.makeText throws on a thread without a Looper, such as a worker thread,
                    // and the catch below absorbs that.
                    Toast.makeText(
                        appContext, submitError, Toast.LENGTH_SHORT
                    ).show()
                } catch (e: Exception) {
                    // ignore failures to show the toast
                }

                // HTTP 400 marks the submission as erroneous
                if (res.code() == 400) {
                    // Only status 400 sets the error flag; other HTTP failures just store the
                    // reason and reset the state.
                    formSubmissionEntity.setHasSubmissionError(true)
                }

                // keep the failure reason
                formSubmissionEntity.reason = submitError
                formSubmissionEntity.isSubmitted = false
                formSubmissionEntity.setIsSyncInProgress(0)
                formDao.saveFormSubmission(formSubmissionEntity)
            }
        } catch (e: IOException) {
            // Network and I/O failures store a fixed generic reason and reset the same fields as
            // an HTTP failure, but never set the submission error flag.
            e.printStackTrace()
            val error = e.message
            Log.e(TAG, "submit: error: $error")
            formSubmissionEntity.reason = "Failed to submit - Unknown reason"
            formSubmissionEntity.isSubmitted = false
            formSubmissionEntity.setIsSyncInProgress(0)
            formDao.saveFormSubmission(formSubmissionEntity)
            try {
                Toast.makeText(appContext, "Failed to submit - Unknown reason", Toast.LENGTH_SHORT)
                    .show()
            } catch (ex: Exception) {
                // ignore failures to show the toast
            }
        }
        // Reached after either failure path; the success path returns true earlier.
        return false
    }

    /**
     * Looks for a "data" object in the response. Gson's getAsJsonObject returns null when the
     * member is absent and throws ClassCastException when it is not an object; both cases end
     * without storing anything.
     */
    private fun checkFormFormDraftResponse(
        idForm: Int,
        response: JsonObject?, idTicketWorkflowItem: Long?
    ) {
        Log.e(TAG, "checkFormFormDraftResponse: ")
        response ?: return
        try {
            val data: JsonObject? = response.getAsJsonObject("data")
            Log.e(TAG, "checkFormFormDraftResponse: ------------")
            data?.let {
                saveServerDraftData(idForm, data, idTicketWorkflowItem)
            }
        } catch (e: ClassCastException) {
            Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
        } catch (e: IllegalStateException) {
            Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
        } catch (e: UnsupportedOperationException) {
            Log.e(TAG, "checkFormFormDraftResponse: error: " + e.message)
        }
    }

    /**
     * Builds the status update with status 2 and the server form data id as its value, stores a
     * local update entity with the current user and time, and enqueues SubmitWorkflowWorker to
     * send it. The queue row is written before enqueue, so it exists under the request id by the
     * time the worker can start.
     */
    private fun closeWorkflowItem(idTicketWorkflowItem: Long, idFormData: Long) {
        Log.e(TAG, "closeWorkflowItem: ")
        val workflowItemEntity = workflowDao.getWorkflowItem(idTicketWorkflowItem)

        val params = JSONObject()
        try {
            // getWorkflowItem's result is dereferenced directly, so a linked item must exist
            // locally for this to proceed.
            params.put("id_ticket_workflow_item", workflowItemEntity.idTicketWorkflowItem)
            params.put("id_ticket", workflowItemEntity.idTicket)
            params.put("ticket_workflow_item_status", 2)
            params.put("ticket_workflow_item_status_value", idFormData)
            Log.e(TAG, "closeWorkflowItem: params: $params")

            val updateEntity = WorkflowItemUpdateEntity(workflowItemEntity)

            val user = SessionManager.getInstance().getUser()
            val ticketWorkflowItemLastUpdatedBy = user.getPTID()
            val ticketWorkflowItemLastUpdated =
                Date().toString()
            val ticketWorkflowItemLastUpdatedByName = user.getFullName()

            updateEntity.setTicketWorkflowItemStatus(2)
            updateEntity.setTicketWorkflowItemLastUpdatedBy(ticketWorkflowItemLastUpdatedBy)
            updateEntity.setTicketWorkflowItemLastUpdatedByName(
                ticketWorkflowItemLastUpdatedByName
            )
            updateEntity.setTicketWorkflowItemLastUpdated(ticketWorkflowItemLastUpdated)
            // The status record is looked up by the status value just set, 2.
            updateEntity.setStatusFromDB(workflowDao.getStatusByStatusValue(updateEntity.getTicketWorkflowItemStatus()))

            val entityRowId = workflowDao.saveWorkflowItemUpdate(updateEntity)


            val workRequest: OneTimeWorkRequest =
                SubmitWorkflowWorker.generateStandardRequest(
                    entityRowId, 2, updateEntity, params.toString()
                )

            // The request's UUID, as a string, is the key that ties the queue row to the enqueued
            // work.
            val idQueueEntity = workRequest.id
            val workerSubmission = WorkerSubmissionQueueEntity(
                idQueueEntity.toString(), updateEntity.getIdTicketWorkflowItem(), 2, false
            )

            workerSubmissionDao.insertWorkerSubmission(workerSubmission)
            val workManager = WorkManager.getInstance(appContext)
            workManager.enqueue(workRequest)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }

    /**
     * Uploads every site-doc value of the submission in turn; each value is rewritten and saved
     * before the next starts.
     */
    private fun uploadSiteDocs(submissionEntity: FormSubmissionEntity) {
        val siteDocsForUpload =
            formDao.getSiteDocsForFormSubmission(submissionEntity.idFormSubmission)
        for (siteDoc in siteDocsForUpload) {
            uploadSiteDoc(siteDoc)
        }
    }

    /**
     * Rewrites the value as a comma-separated list of the images that are now on the server.
     * Failed uploads are dropped, so 3 images with one failed local upload leave 2 entries, and if
     * none succeed the value becomes an empty string. An empty value is left untouched.
     */
    private fun uploadSiteDoc(siteDoc: FormSubmissionFieldValue) {
        if (!TextUtils.isEmpty(siteDoc.getFieldValue())) {
            Log.e(TAG, "uploadSiteDoc: " + siteDoc.getFieldValue())
            val newImages: MutableList<FormFieldImage?>? =
                FormFieldImage.fromStringList(siteDoc.getFieldValue())
            val uploadedImages: MutableList<FormFieldImage?> = ArrayList()
            if (newImages != null && newImages.size > 0) {
                for (image in newImages) {
                    val uploadedImage = uploadFieldImage(image, siteDoc)
                    uploadedImage?.let { uploadedImages.add(uploadedImage) }
                }
            }
            siteDoc.setFieldValue(
                if (uploadedImages.size > 0) FormFieldImage
                    .toCommaSeparated(uploadedImages)
                else ""
            )
            formDao.saveFormSubmissionValue(siteDoc)
        }
    }

    /**
     * Images already on the server come back unchanged. A local image gets up to four upload
     * attempts, and on success a new non-local image with the server filename is returned. Null is
     * returned when all attempts fail.
     */
    private fun uploadFieldImage(
        image: FormFieldImage?,
        siteDoc: FormSubmissionFieldValue
    ): FormFieldImage? {
        var uploadedImage: FormFieldImage? = null
        if (!image!!.isLocal) {
            return image
        } else {
            var counter = 0
            var isUploaded = false
            // retry the upload until it succeeds, at most four attempts
            while (counter <= 3 && !isUploaded) {
                counter++
                val oldFile = File(image.getPath())

                Log.i(TAG, "uploadFieldImage: " + oldFile.exists())
                val fileBody = if (NXOFileUtils.isVideoFile(image.getPath())) {
                    oldFile.asRequestBody("video/*".toMediaTypeOrNull())
                } else {
                    oldFile.asRequestBody("image/*".toMediaTypeOrNull())
                }

                val fileRequest = MultipartBody.Part.createFormData(
                    "uploadfile", oldFile.name, fileBody
                )

                // Every image of one site-doc value is uploaded under that value's file name.
                val request = formService.uploadSitedoc(siteDoc.getFileName(), fileRequest)
                try {
                    val response = request.execute()
                    if (response.isSuccessful && response.body() != null) {
                        val uploadResponse = response.body()
                        val uploadedFilename = uploadResponse!!.getFilename()

                        uploadedImage = FormFieldImage(uploadedFilename, false)

                        // The upload counts as done even if no local path is generated and the
                        // file is not moved.
                        val newLocalFile = uploadedImage.generateLocalFile(appContext)
                        if (newLocalFile != null) {
                            moveFile(oldFile, newLocalFile)
                        }
                        isUploaded = true
                    } else {
                        val error = RetrofitErrorUtils.getError(response)
                        Log.e(TAG, "uploadFieldImage: failed")
                        if (!TextUtils.isEmpty(error)) {
                            Log.e(TAG, "uploadFieldImage: error " + error)
                        }
                    }
                } catch (e: IOException) {
                    Log.e(TAG, "uploadFieldImage: error:  " + e.message)
                    e.printStackTrace()
                }
            }
        }
        return uploadedImage
    }

    /**
     * Does nothing when the source is missing or the target already exists. Otherwise it copies
     * through file channels and deletes the source only after the copy returns.
     */
    private fun moveFile(from: File, target: File) {
        if (!from.exists()) return

        if (target.exists()) return
        try {
            target.createNewFile()
            // Both files are closed also when the copy fails.
            FileInputStream(from).channel.use { src ->
                FileOutputStream(target).channel.use { dst -> dst.transferFrom(src, 0, src.size()) }
            }
            from.delete()
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the server's reply as a local draft only when its is_submitted is not 1. An
     * id_form_data that does not parse as a number ends the method before anything is saved.
     */
    private fun saveServerDraftData(
        idForm: Int,
        response: JsonObject?, idTicketWorkflowItem: Long?
    ) {
        response ?: return
        // save as draft
        if (NXOGsonUtils.getIntValue(response, "is_submitted") == 1) {
            return
        }
        val draft = FormSubmissionEntity()
        draft.idForm = idForm
        draft.isSubmitted = false

        idTicketWorkflowItem?.let {
            if (idTicketWorkflowItem > 0) {
                draft.setIdTicketWorkflowItem(idTicketWorkflowItem)
            }
        }

        draft.draftName = NXOGsonUtils.getStringValue(response, "id_form_data_text")
        val idFormData = NXOGsonUtils.getStringValue(response, "id_form_data")
        if (!TextUtils.isEmpty(idFormData)) {
            try {
                draft.idFormData = idFormData.toLong()
            } catch (e: NumberFormatException) {
                return
            }
        }
        // saveFormSubmission returns the new row id, and the field values below are linked to the
        // draft through it.
        draft.idFormSubmission = formDao.saveFormSubmission(draft)

        // Every top-level member becomes a field value, including header members such as
        // id_form_data; only empty keys, empty or non-string values and the location name are
        // skipped.
        val data = response.entrySet()
        val values: MutableList<FormSubmissionFieldValue> = ArrayList()
        for ((key, value) in data) {

            if (TextUtils.isEmpty(key)) {
                continue
            }

            value ?: continue

            var fieldValue: String? = null
            try {
                // asString fails for objects, JSON null and arrays that do not hold exactly one
                // element, and such members are skipped through the empty check below.
                fieldValue = value.asString
            } catch (e: ClassCastException) {
                // not a string field
            } catch (e: IllegalStateException) {
                // not a string field
            } catch (e: UnsupportedOperationException) {
                // not a string field
            }

            if (TextUtils.isEmpty(fieldValue)) {
                continue
            }

            // do not store location name, only location id
            if ("project_location_name".equals(key, ignoreCase = true)) {
                continue
            }

            val fieldValueEntity = FormSubmissionFieldValue()
            fieldValueEntity.setFieldName(key)

            // repackage location name and id (location name as label, id as value)
            if ("id_project_location".equals(key, ignoreCase = true)) {
                fieldValueEntity.setFieldValue(
                    SelectableItem(
                        NXOGsonUtils.getStringValue(
                            response,
                            "project_location_name"
                        ), fieldValue
                    ).toString()
                )
                fieldValueEntity.setFieldType("projectlocation")
            } else {
                fieldValueEntity.setFieldValue(fieldValue)
            }

            fieldValueEntity.setIdFormSubmission(draft.idFormSubmission)
            values.add(fieldValueEntity)
        }
        // The batch is saved only when at least one value passed the filters.
        if (values.size > 0) {
            formDao.saveFormSubmissionValue(values)
        }
    }

    /**
     * Lets the injection graph build workers, combining the context and parameters supplied by
     * WorkManager with the injected DAOs and services.
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<FormSingleSyncWorker>

    companion object {
        private val TAG = FormSingleSyncWorker::class.java.simpleName
        private const val INPUT_DATA_KEY_UPDATE_ID = "INPUT_DATA_KEY_UPDATE_ID"
        /**
         * Shared by the ongoing notification and its cancel call in doWork, so both must keep
         * using this one id.
         */
        private const val foregroundNotificationId = 101112

        @JvmStatic
        fun getDefaultRequest(updateId: Long): OneTimeWorkRequest {
            val builder = OneTimeWorkRequest.Builder(FormSingleSyncWorker::class.java)
                .addTag("BASE")
                .addTag("FORM")
                .addTag("FORM_SINGLE_SYNC")
                .addTag("FORM_SINGLE_SYNC_TAG_ID_$updateId")

            val dataBuilder = Data.Builder()
            dataBuilder.putLong(INPUT_DATA_KEY_UPDATE_ID, updateId)

            val constraintsBuilder = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
            return builder.setConstraints(constraintsBuilder.build())
                .setInputData(dataBuilder.build())
                .build()
        }
    }
}
