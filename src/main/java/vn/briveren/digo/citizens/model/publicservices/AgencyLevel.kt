package vn.briveren.digo.citizens.model.publicservices

/**
 * A level of the agencies that handle procedures (province, district, commune).
 */
data class AgencyLevel(
    val id: Int?,
    val name: String
)
