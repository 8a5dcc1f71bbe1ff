/*
 * Agency record whose ancestors and parent are untyped, while code is a String.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class Agency(
    val ancestors: Any,
    val code: String,
    val id: String,
    val name: String,
    val parent: Any
)
