/*
 * Parses a Gson JsonObject into an instance of the given class through its JSON text, returning
 * null instead of throwing when anything fails.
 */
package com.caltetor.core.utils

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.caltetor.data.utils.NXOGsonUtils

@Throws(JsonSyntaxException::class)
fun <R : Any> JsonObject.parseToClass(targetClass: Class<R>): R? {
    return try {
        val gsonUtils = NXOGsonUtils.getInstance()
        val json = this.toString()
        Log.i("parseToClass", "parseToClass: " + json)
        gsonUtils.fromJson(json, targetClass)
    } catch (ex: Exception) {
        ex.printStackTrace()
        // Every Exception lands here, so callers get null rather than a throw.
        null
    }
}
