package vn.briveren.digo.citizens.model.sharefollow.addshare

/**
 * One page of the officers of an agency.
 */
data class CadresShare(
    val content: List<Content>?
)
