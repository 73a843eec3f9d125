package com.ralrimex.assetone.ui.documents

import com.google.gson.JsonObject

private const val PART_NUMBER = "asset_part_number"
private const val QUANTITY = "asset_quantity"

/**
 * The asset items of [source] less the quantities already released in [released], matched by part
 * number. Items with nothing left are dropped; the inputs are not changed.
 */
fun sourceReleaseExclusion(source: List<JsonObject>, released: List<JsonObject>): List<JsonObject> {
    val releasedQuantities = mutableMapOf<String, Int>()
    released.forEach {
        val partNumber = it.get(PART_NUMBER).asString
        releasedQuantities[partNumber] = (releasedQuantities[partNumber] ?: 0) + it.get(QUANTITY).asInt
    }
    return source.mapNotNull {
        val partNumber = it.get(PART_NUMBER).asString
        val remaining = it.get(QUANTITY).asInt - (releasedQuantities[partNumber] ?: 0)
        // a release larger than this item carries over to the next item of that part
        releasedQuantities[partNumber] = maxOf(0, -remaining)
        if (remaining > 0) it.deepCopy().apply { addProperty(QUANTITY, remaining) } else null
    }
}
