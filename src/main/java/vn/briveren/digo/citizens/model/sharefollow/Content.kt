package vn.briveren.digo.citizens.model.sharefollow

/**
 * An agency in the share picker.
 */
data class Content(
    val id: String?,
    val name: String?
)
