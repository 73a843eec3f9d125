/*
 * Sends one stored workflow item change to the server from a background job.
 * generateStandardRequest packs the change's row id and its parameter JSON into the work input and
 * requires a network. doWork loads the stored change by that id, turns the JSON's top-level
 * members into string parameters, and posts them with a blocking Retrofit call. The queue row that
 * doWork deletes or marks failed is looked up by this work request's own id.
 */
package com.caltetor.data.workers.taskone

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.data.RetrofitErrorUtils
import com.caltetor.data.local.dao.taskone.WorkflowDao
import com.caltetor.data.local.dao.worker.WorkerSubmissionDao
import com.caltetor.data.local.entity.taskone.WorkflowItemEntity
import com.caltetor.data.local.entity.taskone.WorkflowItemUpdateEntity
import com.caltetor.data.remote.services.taskone.TicketService
import com.caltetor.data.utils.NXOGsonUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException

/**
 * Sends one stored workflow item change to the server. Once the server has it, the stored change and its
 * queue row are removed and the server's copy of the item is kept; a refused change stays stored and its
 * queue row is marked failed; a network error asks for a retry.
 */
class SubmitWorkflowWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted params: WorkerParameters,
    var workflowDao: WorkflowDao,
    var ticketService: TicketService,
    var workerSubmissionDao: WorkerSubmissionDao
) : Worker(appContext, params) {

    override fun doWork(): Result {
        // A missing row id reads as 0. If no stored change has that id, the work fails without any
        // network call.
        val update = workflowDao.getWorkflowItemUpdate(inputData.getLong(INPUT_DATA_KEY_ROW_ID, 0))
            ?: return Result.failure()
        val params: MutableMap<String, String> = HashMap()
        try {
            // The work also fails when the params are missing or the text is not a JSON object.
            val json = JSONObject(inputData.getString(INPUT_DATA_KEY_PARAMS) ?: return Result.failure())
            for (key in json.keys()) {
                // Each value becomes its string form, so {"status": 4, "note": "ok"} gives status
                // "4" and note "ok", and a nested object becomes its JSON text.
                params[key] = json.get(key).toString()
            }
        } catch (e: JSONException) {
            return Result.failure()
        }
        // The WorkRequest's UUID as text, which is the key of this work's queue row.
        val workRequestId = id.toString()
        return try {
            // execute() blocks, which is acceptable because Worker runs doWork off the main
            // thread.
            val response = ticketService.updateWorkflowItem(params).execute()
            if (response.isSuccessful) {
                // The server's copy is saved only when the body has a "data" object, but the
                // stored change and the queue row are removed either way.
                response.body()?.getAsJsonObject("data")?.let {
                    workflowDao.saveWorkflowItem(NXOGsonUtils.getInstance().fromJson(it, WorkflowItemEntity::class.java))
                }
                workflowDao.deleteWorkflowItemUpdate(update)
                workerSubmissionDao.deleteWorkerSubmission(workRequestId)
                Result.success()
            } else {
                Log.e(TAG, "doWork: failed: " + RetrofitErrorUtils.getError(response))
                // The stored change is left in place; only the queue row is flagged.
                workerSubmissionDao.setFailed(workRequestId, true)
                Result.failure()
            }
        } catch (e: IOException) {
            Log.e(TAG, "doWork: error: " + e.message)
            // Only an IOException, such as a lost connection, leads to a retry under WorkManager's
            // backoff.
            Result.retry()
        }
    }

    /**
     * Dagger supplies the DAOs and the service, while create() from ChildWorkerFactory passes only
     * the context and the parameters.
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<SubmitWorkflowWorker>

    companion object {
        private val TAG = SubmitWorkflowWorker::class.java.simpleName
        private const val INPUT_DATA_KEY_ROW_ID = "INPUT_DATA_KEY_ROW_ID"
        private const val INPUT_DATA_KEY_PARAMS = "INPUT_DATA_KEY_PARAMS"

        /** The request for a stored change (its row id) with the parameters the server takes; the status is in them. */
        @JvmStatic
        fun generateStandardRequest(
            entityRowId: Long,
            status: Int,
            update: WorkflowItemUpdateEntity,
            paramsJson: String
        ): OneTimeWorkRequest {
            val data = Data.Builder()
                .putLong(INPUT_DATA_KEY_ROW_ID, entityRowId)
                .putString(INPUT_DATA_KEY_PARAMS, paramsJson)
                .build()
            // The tag that ends in the workflow item's id lets the work for one item be found or
            // cancelled by tag. The CONNECTED constraint holds the work until a network is
            // available.
            return OneTimeWorkRequest.Builder(SubmitWorkflowWorker::class.java)
                .addTag("BASE")
                .addTag("TASK_ONE")
                .addTag("SUBMIT_WORKFLOW")
                .addTag("SUBMIT_WORKFLOW_TAG_ID_" + update.idTicketWorkflowItem)
                .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                .setInputData(data)
                .build()
        }
    }
}
