/*
 * Named, described group of Questions; the list is read-only, but each Question's fields are var.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class QuestionGroup(
	val description: String,
	val name: String,
	val question: List<Question>
)
