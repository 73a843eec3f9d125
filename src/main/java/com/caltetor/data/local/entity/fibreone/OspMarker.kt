package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/**
 * A marker of an OSP fibre link. fiberLinkMarkerType: "-1" far end A, "-2" far end B, "0" waypoint,
 * "1" endpoint; fiberLinkMarkerParent is the id of the marker before it on the link.
 */
data class OspMarker(
    @SerializedName("id_fiber_link_marker") val idFiberLinkMarker: String,
    @SerializedName("fiber_link_marker_parent") val fiberLinkMarkerParent: String? = null,
    @SerializedName("fiber_link_marker_type") val fiberLinkMarkerType: String,
    @SerializedName("fiber_link_marker_name") val fiberLinkMarkerName: String? = null,
    @SerializedName("fiber_link_marker_status") var fiberLinkMarkerStatus: String? = null,
    @SerializedName("fiber_link_marker_lat") val fiberLinkMarkerLat: Double = 0.0,
    @SerializedName("fiber_link_marker_lng") val fiberLinkMarkerLng: Double = 0.0
)
