/*
 * Immutable record of one answer option: its type, content, id, points and chosen value.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class Answer(
    val answerType: Int,
    val chosen: Int,
    val content: String,
    val id: String,
    val point: Int
)
