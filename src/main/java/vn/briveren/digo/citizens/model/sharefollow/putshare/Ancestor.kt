/*
 * Holds one ancestor entry, with an id, a list of names, and an untyped code and parent.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Ancestor(
    val code: Any,
    val id: String,
    val name: List<NameX>,
    val parent: Any
)
