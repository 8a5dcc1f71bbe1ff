/*
 * Describes an agency by code, id and name, plus its parent and its ancestor chain.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Agency(
    val ancestors: List<Ancestor>,
    val code: String,
    val id: String,
    val name: String,
    val parent: Parent
)
