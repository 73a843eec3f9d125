/*
 * Carries one tower equipment form as a flat set of nullable strings, each tied by Gson's
 * SerializedName annotation to a snake_case JSON key, so the Kotlin property names can differ from
 * the names sent over the wire.
 */
package com.caltetor.data.remote.model.form

import com.google.gson.annotations.SerializedName

/**
 * Every property is a String, even azimuth, height and monthly lease, so numbers travel as text
 * and nothing here parses or range-checks them. Because every parameter defaults to null, Kotlin
 * also generates a no-argument constructor, and a caller can build a partial form by naming only
 * the fields it sets, or use copy() to change some later. Under Gson's default settings, null
 * properties are left out of the serialized JSON.
 */
data class EquipmentPost(
    @SerializedName("id_company")
    val idCompany: String? = null,
    @SerializedName("id_project_location")
    val idProjectLocation: String? = null,
    @SerializedName("id_tower_equipment")
    val idTowerEquipment: String? = null,
    @SerializedName("id_tower_section")
    val idTowerSection: String? = null,
    @SerializedName("tower_equipment_actual_product")
    val towerEquipmentActualProduct: String? = null,
    @SerializedName("tower_equipment_azimuth")
    val towerEquipmentAzimuth: String? = null,
    @SerializedName("tower_equipment_category")
    val towerEquipmentCategory: String? = null,
    @SerializedName("tower_equipment_comment")
    val towerEquipmentComment: String? = null,
    @SerializedName("tower_equipment_dimension")
    val towerEquipmentDimension: String? = null,
    @SerializedName("tower_equipment_farend")
    val towerEquipmentFarend: String? = null,
    @SerializedName("tower_equipment_height")
    val towerEquipmentHeight: String? = null,
    @SerializedName("tower_equipment_legs")
    val towerEquipmentLegs: String? = null,
    @SerializedName("tower_equipment_linkid")
    val towerEquipmentLinkid: String? = null,
    @SerializedName("tower_equipment_monthly_lease")
    val towerEquipmentMonthlyLease: String? = null,
    @SerializedName("tower_equipment_name")
    val towerEquipmentName: String? = null,
    @SerializedName("tower_equipment_requested_own_support")
    val towerEquipmentRequestedOwnSupport: String? = null,
    @SerializedName("tower_equipment_requested_product")
    val towerEquipmentRequestedProduct: String? = null,
    @SerializedName("tower_equipment_sectors")
    val towerEquipmentSectors: String? = null,
    @SerializedName("tower_equipment_status")
    val towerEquipmentStatus: String? = null,
    @SerializedName("tower_equipment_structure")
    val towerEquipmentStructure: String? = null,
    @SerializedName("tower_equipment_type")
    val towerEquipmentType: String? = null,
    @SerializedName("tower_form_flag")
    val towerFormFlag: String? = null,
    @SerializedName("tower_equipment_license")
    val towerEquipmentLicense: String? = null,
)
