/*
 * Immutable pair of a language id and its text, compared by value.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Name(
    val languageId: Int,
    val name: String
)
