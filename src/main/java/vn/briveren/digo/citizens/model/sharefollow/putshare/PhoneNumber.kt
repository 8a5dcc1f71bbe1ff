/*
 * Phone value whose primary flag may be null, distinct from an explicit false.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class PhoneNumber(
    val value: String,
    val primary: Boolean?
)
