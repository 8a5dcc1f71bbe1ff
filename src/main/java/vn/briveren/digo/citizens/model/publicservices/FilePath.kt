/*
 * Pairs a path string with an integer position.
 */
package vn.briveren.digo.citizens.model.publicservices

data class FilePath(
    val position: Int,
    val path: String
)
