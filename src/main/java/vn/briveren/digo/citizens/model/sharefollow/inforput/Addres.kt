/*
 * Holds an address string with its place id and integer type.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class Addres(
    val address: String,
    val placeId: String,
    val type: Int
)
