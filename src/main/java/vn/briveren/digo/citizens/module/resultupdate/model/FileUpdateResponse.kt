package vn.briveren.digo.citizens.module.resultupdate.model

/**
 * One file as the upload endpoint (fi/file/--multiple) returns it.
 */
data class FileUpdateResponse(
    val id: String?,
    val filename: String?
)
