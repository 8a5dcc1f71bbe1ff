/*
 * Ancestor record with a string id and a Name list, while code and parent are typed Any.
 */
package vn.briveren.digo.citizens.model.resultupdate

data class Ancestor(
    val code: Any,
    val id: String,
    val name: List<Name>,
    val parent: Any
)
