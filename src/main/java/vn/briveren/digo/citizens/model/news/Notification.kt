package vn.briveren.digo.citizens.model.news

/**
 * One entry of the notification list; viewed is 1 once the viewer has read it.
 */
data class Notification(
    val id: String,
    val title: String?,
    val publishedDate: String?,
    var viewed: Int?,
    val agency: Agency
)
