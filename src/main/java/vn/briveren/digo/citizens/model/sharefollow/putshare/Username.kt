/*
 * Pairs an integer type code with a string value, compared by value.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Username(
    val type: Int,
    val value: String
)
