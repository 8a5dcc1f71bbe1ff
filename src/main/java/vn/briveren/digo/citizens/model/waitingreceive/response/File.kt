/*
 * Immutable file record with string id, name and update date, plus an integer group list.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class File(
    val group: List<Int>,
    val id: String,
    val name: String,
    val updatedDate: String
)
