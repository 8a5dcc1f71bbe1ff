package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

/**
 * The officer being rated.
 */
data class Officer(
    val id: String,
    val fullname: String?
)
