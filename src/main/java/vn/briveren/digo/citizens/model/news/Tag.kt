package vn.briveren.digo.citizens.model.news

/**
 * A tag of a notification.
 */
data class Tag(
    val name: String?
)
