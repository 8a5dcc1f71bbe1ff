/*
 * Pairs a numeric type code with a username value string.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class Username(
    val type: Int,
    val value: String
)
