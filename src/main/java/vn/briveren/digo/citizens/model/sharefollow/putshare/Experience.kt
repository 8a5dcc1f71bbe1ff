package vn.briveren.digo.citizens.model.sharefollow.putshare

/**
 * All three fields are non-null, so each experience needs an agency and position.
 */
data class Experience(
    val agency: AgencyX,
    val position: Position,
    val primary: Boolean
)
