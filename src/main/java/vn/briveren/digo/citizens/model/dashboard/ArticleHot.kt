/*
 * Flat summary of a hot article; publishedDate is kept as a raw string, not a parsed date.
 */
package vn.briveren.digo.citizens.model.dashboard

data class ArticleHot(
    val id: String,
    val imageId: String,
    val publishedDate: String,
    val title: String,
    val summary: String
)
