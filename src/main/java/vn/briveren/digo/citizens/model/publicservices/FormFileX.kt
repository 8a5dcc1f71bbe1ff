/*
 * Value record of a file's id, size, name and optional paths, which default to null.
 */
package vn.briveren.digo.citizens.model.publicservices

data class FormFileX(
    val fileId: String,
    val fileSize: Long,
    val filename: String,
    val paths: String? = null
)
