/*
 * Position value whose name may be null and defaults to an empty string.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

data class Position(
    val id: String,
    val name: String? = ""
)
