/*
 * Pairs one question with the list of answers given to it.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class Detail(
    val answer: List<Answer>,
    val question: Question
)
