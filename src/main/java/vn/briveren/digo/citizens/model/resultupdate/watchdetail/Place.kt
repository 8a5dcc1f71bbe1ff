/*
 * Immutable value holding an id, a name and a typeId, all strings.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Place(
    val id: String,
    val name: String,
    val typeId: String
)
