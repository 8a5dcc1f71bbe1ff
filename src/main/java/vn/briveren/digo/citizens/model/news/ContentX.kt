package vn.briveren.digo.citizens.model.news

import java.io.Serializable

/**
 * A news category (topic); passed to the category screen as a Serializable.
 */
data class ContentX(
    val id: String,
    val imageId: String,
    val name: String
) : Serializable
