package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so a key absent from the JSON leaves that field null.
 */
data class TowerResources(
    @field:SerializedName("equipment") val equipment: List<Equipment>? = null,
    @field:SerializedName("license") val license: License? = null,
    @field:SerializedName("product") val product: List<Product>? = null,
    @field:SerializedName("section") val section: List<Section>? = null,
    @field:SerializedName("status") val status: List<Statu>? = null,
    @field:SerializedName("tenant") val tenant: List<Tenant>? = null
)
