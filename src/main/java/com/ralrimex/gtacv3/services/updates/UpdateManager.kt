/*
 * Asks Play Core whether a newer build of the app exists and logs the returned info. When an
 * update is available it tells the UpdateListener, then either completes an update that is already
 * downloaded or starts a flexible update flow. For the flexible flow it registers
 * installStateUpdatedListener first so that download progress reaches this class. That listener is
 * shared by processUpdateInfo and unregisterListener, which is the only place that removes it.
 */
package com.ralrimex.gtacv3.services.updates

import android.app.Activity
import android.content.Context.MODE_PRIVATE
import android.content.SharedPreferences
import android.util.Log
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson

class UpdateManager(
    val activity: Activity,
    private val updateListener: UpdateListener
) {
    companion object{
        const val TAG = "UpdateManager"
        /**
         * startUpdateFlowForResult uses this as its request code, so the result comes back to the
         * activity's onActivityResult with this value.
         */
        const val UPDATE_REQUEST_CODE = 300
    }

    private val appUpdateManager: AppUpdateManager = AppUpdateManagerFactory.create(activity)
    val sharedPreferences: SharedPreferences = activity.getSharedPreferences("updates", MODE_PRIVATE)

    fun getAppUpdates() {
        appUpdateManager.getAppUpdateInfo()?.run {
            addOnSuccessListener { updateInfo ->
                try {
                    // The try stops a serialization error from blocking the availability check
                    // below, and such an error is only printed.
                    Log.i(TAG, "getAppUpdates: ${Gson().toJson(updateInfo)}")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // Any availability constant not lower than UPDATE_AVAILABLE passes, so this check
                // depends on the numeric order of the library's constants.
                if (updateInfo.updateAvailability() >= UpdateAvailability.UPDATE_AVAILABLE) {
                    processUpdateInfo(updateInfo)
                }
            }
        }
    }

    /**
     * After logging, only two statuses cause an action: DOWNLOADED finishes the install and
     * CANCELED tells the listener. All other statuses are ignored.
     */
    private fun checkInstalledUpdates(updateInfo: AppUpdateInfo) {
        Log.i(TAG, "checkInstalledUpdates: InstallStatus References")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.UNKNOWN ${InstallStatus.UNKNOWN}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.PENDING ${InstallStatus.PENDING}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.DOWNLOADING ${InstallStatus.DOWNLOADING}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.DOWNLOADED ${InstallStatus.DOWNLOADED}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.INSTALLING ${InstallStatus.INSTALLING}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.INSTALLED ${InstallStatus.INSTALLED}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.CANCELED ${InstallStatus.CANCELED}")
        Log.i(TAG, "checkInstalledUpdates: InstallStatus.FAILED ${InstallStatus.FAILED}")
        Log.i(
            TAG,
            "checkInstalledUpdates: checking installation status ${updateInfo.installStatus()}"
        )
        when (updateInfo.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                promptInstall()
            }
            InstallStatus.CANCELED -> updateListener.updateWasPreviouslyCanceled()
            else -> {
            }
        }

    }

    private fun processUpdateInfo(updateInfo: AppUpdateInfo) {
        Log.i(TAG, "processUpdateInfo: ")

        // The value is fixed at false, so updateAvailable always reports an optional update.
        val mandatory = false
        Log.i(TAG, "processUpdateInfo: mandatory? $mandatory")
        updateListener.updateAvailable(mandatory)

        checkInstalledUpdates(updateInfo)
        // An update already downloaded is being installed by checkInstalledUpdates; no new flow.
        if (updateInfo.installStatus() == InstallStatus.DOWNLOADED) return
        // The listener is registered before the flow starts so that the flow's download states
        // reach it.
        appUpdateManager.registerListener(installStateUpdatedListener)
        // A FLEXIBLE update downloads in the background while the app stays usable. Installing
        // waits until the listener sees DOWNLOADED.
        appUpdateManager.startUpdateFlowForResult(
            updateInfo, AppUpdateType.FLEXIBLE, activity,
            UPDATE_REQUEST_CODE
        )

    }

    fun unregisterListener() {
        appUpdateManager.unregisterListener(installStateUpdatedListener)
    }

    /**
     * Handles state changes after registration: DOWNLOADED finishes the install and FAILED reports
     * a failed download, while other states are ignored. CANCELED is reported only through
     * checkInstalledUpdates.
     */
    private val installStateUpdatedListener = InstallStateUpdatedListener {
        Log.i(TAG, "installStatusUpdate: InstallStatus References")
        Log.i(TAG, "installStatusUpdate: InstallStatus.UNKNOWN ${InstallStatus.UNKNOWN}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.PENDING ${InstallStatus.PENDING}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.DOWNLOADING ${InstallStatus.DOWNLOADING}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.DOWNLOADED ${InstallStatus.DOWNLOADED}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.INSTALLING ${InstallStatus.INSTALLING}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.INSTALLED ${InstallStatus.INSTALLED}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.CANCELED ${InstallStatus.CANCELED}")
        Log.i(TAG, "installStatusUpdate: InstallStatus.FAILED ${InstallStatus.FAILED}")
        Log.i(TAG, "installStatusUpdate: checking installation status ${it.installStatus()}")
        when (it.installStatus()) {
            InstallStatus.DOWNLOADED -> {
                promptInstall()
            }
            InstallStatus.FAILED -> updateListener.updateDownloadFailed()
            else -> {
            }
        }
    }

    /**
     * completeUpdate asks Play Core to install the downloaded flexible update, and the listener is
     * then told the update is ready.
     */
    private fun promptInstall() {
        Log.i(TAG, "promptInstall: completeupdate")
        appUpdateManager.completeUpdate()
        updateListener.updateReady()
    }

}
