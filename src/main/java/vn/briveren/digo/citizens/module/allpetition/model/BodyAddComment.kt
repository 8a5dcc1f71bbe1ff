/*
 * Immutable value that bundles an integer group id, an item id, a User and the content text.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class BodyAddComment(
    val groupId: Int,
    val itemId: String,
    val user: User,
    val content:String
)
