package vn.briveren.digo.citizens.model.publicservices

/**
 * Carries the same filename, id and size as File, but without the optional paths field.
 */
data class FileX(
    val filename: String,
    val id: String,
    val size: Int
)
