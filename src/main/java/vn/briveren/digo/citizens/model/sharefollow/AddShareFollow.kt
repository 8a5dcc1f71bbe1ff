package vn.briveren.digo.citizens.model.sharefollow

/**
 * One page of agencies an officer can share a petition with.
 */
data class AddShareFollow(
    val content: List<Content>?
)
