package com.caltetor.data.remote.model.fibreone

import com.caltetor.data.local.entity.fibreone.OspConnection
import com.caltetor.data.local.entity.fibreone.OspMarker
import com.caltetor.data.local.entity.fibreone.Status
import com.google.gson.annotations.SerializedName

/** One fibre link: its markers, the stored connections between them and the statuses they use. */
class OspLinkResponse(
    @SerializedName("markers") val markers: List<OspMarker>? = null,
    @SerializedName("connections") val connections: List<OspConnection>? = null,
    @SerializedName("statuses") val statuses: List<Status>? = null
)
