/*
 * Pairs a name string with an integer languageId; Agency holds a list of these.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class Name(
	val languageId: Int,
	val name: String
)
