package unnamed

import android.util.Log
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import com.caltetor.data.utils.NXOGsonUtils

@Throws(JsonSyntaxException::class)
fun <R : Any> (JsonObject).parseToClass(r: Class<R>): R? {
    // Any exception during parsing is caught and returned as null, so callers must handle null.
    return try {
        val gsonUtils = NXOGsonUtils.getInstance()
        val json = this.toString()
        Log.i("parseToClass", "parseToClass: " + json)
        val parseToClassRs = gsonUtils.fromJson(json, r)
        parseToClassRs
    } catch (ex: Exception) {
        ex.printStackTrace()
        null
    }
}
