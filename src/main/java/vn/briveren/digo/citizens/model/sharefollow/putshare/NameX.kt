/*
 * Same fields as Name, but a separate data class, so never equal to one.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class NameX(
    val languageId: Int,
    val name: String
)
