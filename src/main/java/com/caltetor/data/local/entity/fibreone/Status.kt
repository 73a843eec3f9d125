package com.caltetor.data.local.entity.fibreone

import com.google.gson.annotations.SerializedName

/** A status an OSP marker or connection can have. */
data class Status(
    @SerializedName("id_osp_status") val idOspStatus: String,
    @SerializedName("osp_status_name") val ospStatusName: String? = null
)
