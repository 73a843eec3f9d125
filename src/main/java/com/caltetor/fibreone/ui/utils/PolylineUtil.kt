/*
 * Helpers for map polylines: they store an OspConnection and an optional Status as a pair in the
 * polyline's tag, and add up the ground distance between its points.
 */
package com.caltetor.fibreone.ui.utils

import android.location.Location

import com.google.android.gms.maps.model.Polyline
import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.Status

var Polyline.connectionPair: Pair<OspConnection, Status?>?
    get() = tag as Pair<OspConnection, Status?>?
    set(value) {
        tag = value
    }

fun Polyline.getLength(): Double {
    var length = 0.0
    // Measures each pair of neighbouring points in meters. A polyline with fewer than two points
    // gives 0.0. For example, three points give two segments.
    for (index in 0 until this.points.lastIndex) {
        val results = FloatArray(1)
        Location.distanceBetween(
            this.points[index].latitude,
            this.points[index].longitude,
            this.points[index + 1].latitude,
            this.points[index + 1].longitude,
            results
        )
        length += results[0]
    }
    return length
}

fun bundleConnectionPair(
    connection: OspConnection, status: Status?
): Pair<OspConnection, Status?> = Pair(connection, status)

val Pair<OspConnection, Status?>.ospConnection: OspConnection
    get() = first

val Pair<OspConnection, Status?>.status: Status?
    get() = second
