package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

/**
 * The agency of a rated dossier, as the dossier names it; a rating round carries it.
 */
data class Agency(
    val id: String,
    val name: String?
)
