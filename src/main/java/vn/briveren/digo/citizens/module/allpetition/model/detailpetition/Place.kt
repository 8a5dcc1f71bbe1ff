/*
 * A plain value type for a place: an identifier, a name and a type identifier.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Place(
    val id: String,
    val name: String,
    val typeId: String
)
