/*
 * Same fields as Agency, but code is untyped too, like ancestors and parent.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class AgencyX(
    val ancestors: Any,
    val code: Any,
    val id: String,
    val name: String,
    val parent: Any
)
