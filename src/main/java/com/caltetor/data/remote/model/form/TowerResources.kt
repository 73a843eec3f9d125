/*
 * Describes the JSON payload listing a tower form's choices: equipment, licenses, products,
 * sections, statuses and tenants. Gson fills each property from the key in its @SerializedName
 * annotation. Every parameter is nullable with a null default, so Kotlin also emits a no-argument
 * constructor and any key missing from the response stays null.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

data class TowerResources(
    @field:SerializedName("equipment") val equipment: List<Equipment>? = null,
    @field:SerializedName("license") val license: License? = null,
    @field:SerializedName("product") val product: List<Product>? = null,
    @field:SerializedName("section") val section: List<Section>? = null,
    @field:SerializedName("status") val status: List<TowerStatus>? = null,
    @field:SerializedName("tenant") val tenant: List<Tenant>? = null
)

/** A tower's equipment item; none of its values is read. */
class Equipment

/**
 * License options arrive wrapped in an object under a rows key, unlike the other groups, which are
 * bare arrays.
 */
data class License(
    @field:SerializedName("rows") val rows: List<Row>? = null
)

/**
 * Each row pairs a license id with its display name.
 */
data class Row(
    @field:SerializedName("id_tower_license") val idTowerLicense: String? = null,
    @field:SerializedName("tower_license_name") val towerLicenseName: String? = null
)

data class Product(
    @field:SerializedName("id_product") val idProduct: String? = null,
    @field:SerializedName("product_category") val productCategory: String? = null,
    @field:SerializedName("product_equipment_type") val productEquipmentType: String? = null,
    @field:SerializedName("product_name") val productName: String? = null
)

/**
 * Carries the same id_company key as Tenant.
 */
data class Section(
    @field:SerializedName("id_company") val idCompany: String? = null,
    @field:SerializedName("id_tower_section") val idTowerSection: String? = null,
    @field:SerializedName("tower_section_name") val towerSectionName: String? = null
)

data class TowerStatus(
    @field:SerializedName("id_tower_status") val idTowerStatus: String? = null,
    @field:SerializedName("tower_status_name") val towerStatusName: String? = null
)

data class Tenant(
    @field:SerializedName("company_name") val companyName: String? = null,
    @field:SerializedName("id_company") val idCompany: String? = null
)
