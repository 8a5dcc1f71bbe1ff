/*
 * Ancestor with a list of language-tagged names, whose code and parent are typed Any.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

data class Ancestor(
    val code: Any,
    val id: String,
    val name: List<Name>,
    val parent: Any
)
