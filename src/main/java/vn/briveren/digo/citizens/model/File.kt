/*
 * Immutable value holding a file's name, identifier and size, compared by content.
 */
package vn.briveren.digo.citizens.model

data class File(
    val filename: String,
    val id: String,
    val size: Int
)
