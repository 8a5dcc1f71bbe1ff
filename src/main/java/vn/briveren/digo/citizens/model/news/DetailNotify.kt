package vn.briveren.digo.citizens.model.news

/**
 * A notification with its text, tags and images (imageId holds the file ids).
 */
data class DetailNotify(
    val id: String?,
    val title: String?,
    val content: String?,
    var publishedDate: String,
    val agency: Agency,
    val tag: List<Tag>?,
    val imageId: List<String>?
)
