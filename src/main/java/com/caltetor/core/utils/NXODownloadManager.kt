/*
 * Queues a file download with the system DownloadManager, titled with the given name and with a
 * notification that stays after completion. It returns the download id, or null when the
 * DownloadManager service is not available.
 */
package com.caltetor.core.utils

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.caltetor.data.translation.TranslationUtils

object NXODownloadManager {
    @JvmStatic
    fun download(context: Context, url: String, name: String): Long? {
        val request = DownloadManager.Request(Uri.parse(url))
        request.setTitle(name)
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        // The same name is the file name, saved as Downloads/Ralrimex/<name>.
        request.setDestinationInExternalPublicDir(
            Environment.DIRECTORY_DOWNLOADS,
            "Ralrimex/$name"
        )
        val manager = ContextCompat.getSystemService(context, DownloadManager::class.java)
        // The toast shows even when the service is missing and nothing is queued.
        Toast.makeText(context, TranslationUtils.translate("Download started"), Toast.LENGTH_SHORT).show()
        return manager?.enqueue(request);
    }
}
