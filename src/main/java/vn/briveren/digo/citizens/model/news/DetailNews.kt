package vn.briveren.digo.citizens.model.news

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.data.Constant

/**
 * An article as the viewer sees it. Its body is an HTML file (webPageId) shown in a WebView;
 * reaction is 1 when the viewer has liked it.
 */
data class DetailNews(
    val id: String,
    var publishedDate: String?,
    val imageId: String?,
    val webPageId: String?,
    val reaction: Int?,
    val reactionCount: Int?,
    val viewCount: Int?
) {
    val newReactionCount: String
        get() = (reactionCount ?: 0).toString()

    val newViewCount: String
        get() = (viewCount ?: 0).toString()

    /**
     * The body file, with the page width scale of this device.
     */
    fun getURLWebPageWithScale(): String =
        Constant.domainBase + "fi/file/" + webPageId + CitizensApp.instance.getScaleTypeWebPage()
}
