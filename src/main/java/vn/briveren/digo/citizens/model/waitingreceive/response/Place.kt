/*
 * Immutable place with string id, name and typeId; Address holds a list of these.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class Place(
    val id: String,
    val name: String,
    val typeId: String
)
