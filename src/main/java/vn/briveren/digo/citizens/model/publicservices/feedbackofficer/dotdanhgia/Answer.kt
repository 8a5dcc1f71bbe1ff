/*
 * Immutable answer record: id, content, a Double point and two integer type codes.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class Answer(
	val answerType: Int,
	val content: String,
	val id: String,
	val point: Double,
	val replyType: Int
)
