package vn.briveren.digo.citizens.model.news

/**
 * One page of news categories. A null entry in content is the loading row of the list.
 */
data class CategoryS(
    var content: ArrayList<ContentX?>,
    val last: Boolean
)
