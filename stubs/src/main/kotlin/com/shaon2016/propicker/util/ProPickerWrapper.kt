/*
 * Stand-in for the camera/gallery picker (com.shaon2016.propicker, ProPicker with the app's wrapper): the
 * library is not served by a registry and this device has no camera or gallery. It answers each open()
 * with the paths the device's user picks: those set in `picks` (tests and the start example set them),
 * else one picture it makes itself (a plain coloured JPEG in the app's cache). Results arrive on the main
 * thread, after open() returns, as the real picker's do.
 */
package com.shaon2016.propicker.util

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import java.io.File
import java.io.FileOutputStream

object ProPickerWrapper {
    /** Gets the picked files' paths; empty when nothing was picked. */
    fun interface ResultCallback {
        fun onResult(uris: List<String>)
    }

    /** The paths the next open() returns; null: one made-up picture. */
    @JvmStatic
    var picks: List<String>? = null

    /** mode 0: camera, 1: gallery. */
    fun open(fragment: Fragment, mode: Int, callback: ResultCallback) {
        open(fragment, mode, 1, false, callback)
    }

    fun open(fragment: Fragment, mode: Int, max: Int, multiple: Boolean, callback: ResultCallback) {
        val result = picks ?: listOf(picture(fragment))
        Handler(Looper.getMainLooper()).post { callback.onResult(result.take(if (multiple) max else 1)) }
    }

    /** The same from an activity (the site-docs screen). */
    fun open(activity: Activity, mode: Int, callback: ResultCallback) {
        val result = picks ?: listOf(picture(activity))
        Handler(Looper.getMainLooper()).post { callback.onResult(result.take(1)) }
    }

    private fun picture(fragment: Fragment): String = picture(fragment.requireContext())

    private fun picture(context: Context): String {
        val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        Canvas(bitmap).drawColor(Color.rgb(90, 140, 180))
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file.absolutePath
    }
}
