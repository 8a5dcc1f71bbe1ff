/*
 * Holds one address string with an untyped place id and a type code.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Addres(
    val address: String,
    val placeId: Any,
    val type: Int
)
