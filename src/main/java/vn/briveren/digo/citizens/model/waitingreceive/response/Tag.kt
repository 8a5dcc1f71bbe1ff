/*
 * Tag with string id and name, plus a parentId string; all three are non-null.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class Tag(
    val id: String,
    val name: String,
    val parentId: String
)
