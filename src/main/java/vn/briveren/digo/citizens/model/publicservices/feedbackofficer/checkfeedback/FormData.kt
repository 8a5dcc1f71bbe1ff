/*
 * Participant identity fields, each nullable, so any of them may be absent.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class FormData(
    val identityNumber: String?,
    val participantName: String?,
    val profileNumber: String?
)
