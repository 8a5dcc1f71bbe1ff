/*
 * Holds two required string ids, pro and test, the same shape as ThumbnailIdX.
 */
package vn.briveren.digo.citizens.model.common

data class ThumbnailId(
    val pro: String,
    val test: String
)
