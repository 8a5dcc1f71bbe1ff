/*
 * Question text and id, with multiple-choice and required-choice settings held as integers.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class Question(
    val content: String,
    val id: String,
    val multipleChoice : Int,
    val requiredChoice : Int
)
