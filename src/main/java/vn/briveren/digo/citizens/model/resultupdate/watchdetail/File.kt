/*
 * Holds a file's id, name, update date as text and a list of integer groups.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class File(
    val group: List<Int>,
    val id: String,
    val name: String,
    val updatedDate: String
)
