/*
 * Immutable record linking agencies, question groups and user groups to one deploymentId, with
 * every date kept as a String and an integer status.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class DotDanhGia(
	val agency: List<Agency>,
	val createdDate: String,
	val deploymentId: String,
	val endDate: String,
	val id: String,
	val name: List<NameX>,
	val questionGroup: List<QuestionGroup>,
	val startDate: String,
	val status: Int,
	val updatedDate: String,
	val userGroup: List<UserGroup>
)
