/*
 * Immutable record; equals, hashCode and copy cover all six properties.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Place(
    val id: Int,
    val name: String,
    val no: Int,
    val parentTypeId: Int,
    val typeId: Int,
    val typeName: String
)
