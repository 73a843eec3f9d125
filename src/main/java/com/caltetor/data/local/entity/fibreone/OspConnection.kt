package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/** A connection (cable span) of an OSP fibre link from marker A to marker B. */
data class OspConnection(
    @SerializedName("fiber_link_conn_id") val fiberLinkConnId: String,
    @SerializedName("marker_a") val markerA: String,
    @SerializedName("marker_b") val markerB: String,
    @SerializedName("fiber_link_conn_from") val fiberLinkConnFrom: String? = null,
    @SerializedName("fiber_link_conn_status") var fiberLinkConnStatus: String? = null,
    var endsInEndpoint: Boolean = false
)
