/*
 * Reduces a permission-result map to one Boolean, meaning either every permission was granted or
 * one key was granted; an empty map counts as granted, and a missing key as denied.
 */
package com.caltetor.core.utils.permissions

import android.util.Log

const val TAG = "ResultProcessor"

fun resultProcessor(map: Map<String, Boolean>):  Boolean {
    Log.i(TAG, "resultProcessor: ${map}")
    if (map.isEmpty()) {
        return true
    }
    return map.entries.all {
        it.value == true
    }
}

fun resultProcessor(map: Map<String, Boolean>, key: String):  Boolean {
    Log.i(TAG, "resultProcessor: ${map}")
    return map[key] ?: false
}
