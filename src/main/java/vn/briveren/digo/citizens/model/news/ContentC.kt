package vn.briveren.digo.citizens.model.news

/**
 * One article of a news category.
 */
data class ContentC(
    val id: String,
    val imageId: String?,
    val title: String?,
    val summary: String?,
    val publishedDate: String?,
    val viewCount: Int?,
    val reactionCount: Int?
)
