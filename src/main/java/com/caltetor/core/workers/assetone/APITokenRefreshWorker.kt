package com.caltetor.core.workers.assetone

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.caltetor.data.remote.services.AuthService
import com.caltetor.data.session.SessionManager
import com.caltetor.data.utils.WorkerUtils
import com.caltetor.data.workers.factory.ChildWorkerFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

/**
 * A [Worker] that fetches the API gateway access from [AuthService]
 * and stores it in the session.
 *
 * @param params The parameters for configuring the worker.
 * @param authService The service responsible for authentication-related tasks.
 */
class APITokenRefreshWorker @AssistedInject constructor(
    @Assisted val appContext: Context,
    @Assisted val params: WorkerParameters,
    val authService: AuthService
) : Worker(appContext, params) {
    // Identifier for the foreground notification.
    val foregroundNotificationId = 101112

    // Identifier for this specific work.
    val JOB_ID: Int = 2027

    /**
     * execute() blocks, which is allowed because WorkManager calls doWork on a background thread.
     */
    override fun doWork(): Result {
        val sessionManager: SessionManager = SessionManager.initialize(appContext)
        val response = authService.getAWSapi().execute()
        // A non-2xx response or an empty body fails without retry, but periodic work still runs
        // again at the next interval.
        return if (response.isSuccessful) {
            response.body()?.let {
                // The five gateway values are stored together only on success, so a failure leaves
                // the previous session values in place.
                sessionManager.setApiGWUrl(it.gwUrl)
                sessionManager.setApiGWToken(it.gwToken)
                sessionManager.setApiGWStatus(it.status)
                sessionManager.setApiGWExpires(it.expiresIn)
                sessionManager.setApiGWTokenType(it.tokenType)
                Result.success()
            } ?: Result.failure()
        } else Result.failure()
    }

    /**
     * Factory class for creating instances of [APITokenRefreshWorker].
     * This factory is annotated with [AssistedFactory] to support assisted injection.
     */
    @AssistedFactory
    interface Factory : ChildWorkerFactory<APITokenRefreshWorker>

    companion object {

        private val TAG = APITokenRefreshWorker::class.simpleName

        @JvmStatic
        fun getDefaultRequest(interval: Long): PeriodicWorkRequest {

            return PeriodicWorkRequest.Builder(
                APITokenRefreshWorker::class.java,
                interval,
                WorkerUtils.WorkTag.AssetOne.API_REFRESH_INTERVAL_TIMEUNIT
            ).addTag("BASE")
                .addTag("ASSET_ONE")
                .addTag("REFRESH_API_TOKEN")
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                ).build().also {
                    Log.i(TAG, "getDefaultRequest: ${interval}")
                }
        }

    }
}
