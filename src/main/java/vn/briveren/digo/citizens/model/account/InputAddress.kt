/*
 * Address input pairing free text with a place id and integer type.
 */
package vn.briveren.digo.citizens.model.account

data class InputAddress(
    val address: String,
    val placeId: String,
    val type: Int
)
