/*
 * Same two fields as ThumbnailId, but a separate type, so instances never compare equal.
 */
package vn.briveren.digo.citizens.model.common

data class ThumbnailIdX(
    val pro: String,
    val test: String
)
