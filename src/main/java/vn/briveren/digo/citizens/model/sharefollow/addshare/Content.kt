package vn.briveren.digo.citizens.model.sharefollow.addshare

/**
 * An officer in the share picker.
 */
data class Content(
    val id: String?,
    val fullname: String?
)
