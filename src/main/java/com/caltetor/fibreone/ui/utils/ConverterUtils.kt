/*
 * Converts a Gson JsonObject to an instance of the given class by turning it into a string and
 * parsing that with the shared NXOGsonUtils instance. It returns null on any exception.
 */
package com.caltetor.fibreone.ui.utils

import android.util.Log

import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.caltetor.data.utils.NXOGsonUtils

@Throws(JsonSyntaxException::class)
fun <R : Any> JsonObject.parseToClass(targetClass: Class<R>): R? {
    return try {
        val input = this.toString()
        Log.i("parseToClass", "parseToClass: $input")
        NXOGsonUtils.getInstance().fromJson(input, targetClass)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }

}
