/*
 * Immutable record tying one feedback check's question details and form data to one officer and
 * one rating entry, with its creation date kept as a plain string.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class CheckFeedBack(
    val createdDate: String,
    val deploymentId: String,
    val detail: List<Detail>,
    val formData: FormData,
    val id: String,
    val officer: Officer,
    val ratingOfficer: RatingOfficer
)
