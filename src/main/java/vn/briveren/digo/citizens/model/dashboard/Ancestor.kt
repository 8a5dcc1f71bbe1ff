/*
 * Describes one ancestor; its names come as a list of Name values and parent is typed Any.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Ancestor(
    val code: String,
    val id: String,
    val name: List<Name>,
    val parent: Any
)
