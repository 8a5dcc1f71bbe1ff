/*
 * Value holding a string id, a full address and a nation name.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ReceivingPlace(
    val id: String,
    val fullAddress: String,
    val nationName: String
)
