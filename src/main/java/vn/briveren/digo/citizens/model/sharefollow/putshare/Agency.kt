/*
 * Identifies an agency by its code and id, with a list of names.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Agency(
    val code: String,
    val id: String,
    val name: List<Name>
)
