/*
 * Wraps one ThumbnailId value in an immutable data class with value-based equality.
 */
package vn.briveren.digo.citizens.model.common

data class EnvVariable(
    val thumbnailId: ThumbnailId
)
