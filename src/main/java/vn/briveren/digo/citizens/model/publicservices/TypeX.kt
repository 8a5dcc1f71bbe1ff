/*
 * Immutable record holding an id, a list of Name values, and two Int fields.
 */
package vn.briveren.digo.citizens.model.publicservices

data class TypeX(
    val id: String,
    val name: List<Name>,
    val quantityEditable: Int,
    val type: Int
)
