package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

/**
 * The agency that runs a rating round.
 */
data class Agency(
    val id: String,
    val name: List<Name>
)
