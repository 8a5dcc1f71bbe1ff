/*
 * Describes an uploaded file by id, filename and size; paths may be left out and then defaults to
 * null.
 */
package vn.briveren.digo.citizens.model.publicservices

data class File(
        val filename: String,
        val id: String,
        val size: Int,
        val paths: String? = null
)
