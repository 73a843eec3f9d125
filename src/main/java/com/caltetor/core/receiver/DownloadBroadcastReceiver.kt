package com.caltetor.core.receiver

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.util.Log
import com.caltetor.data.local.dao.projectone.QMSDao
import javax.inject.Inject

class DownloadBroadcastReceiver : BroadcastReceiver() {
    enum class DownloadType(val code: String) {
        QMS_PHOTO("1"),
        QMS_VIDEO("2"),
        CHAT_PHOTO("3")
    }

    companion object {
        const val TAG = "DownloadBroadcastRec"
        const val title_format_qms_photo = "1-d-photo-item"
    }

    @Inject
    lateinit var qmsDao: QMSDao

    override fun onReceive(context: Context?, intent: Intent) {
        val manager = context!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // With no EXTRA_DOWNLOAD_ID the id falls back to -1, which no download uses.
        val downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor: Cursor = manager.query(query)
        // A cancelled or removed download (or the -1 id) has no row to read.
        if (!cursor.moveToFirst()) {
            cursor.close()
            return
        }
        val status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
        val title = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_TITLE))
        cursor.close()
        // The first character of the title holds the DownloadType value
        val downloadType = DownloadType.values().firstOrNull { it.code == title.first().toString() }
        Log.i(TAG, "onReceive: ${status}")
        // Types other than QMS_PHOTO carry no time and map to "0".
        val loggedTime = when(downloadType) {
            DownloadType.QMS_PHOTO -> {
                // Strips the prefix to leave the logged time, e.g. "1-d-photo-item1700000000"
                // becomes "1700000000".
                title.replace(title_format_qms_photo, "")
            }
            else -> {
                "0"
            }
        }
        // A remainder that is not digits only (a file name starting with "1") reads as null.
        loggedTime.toLongOrNull()
    }
}
