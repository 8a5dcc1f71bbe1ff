/*
 * Same languageId and name fields as Name and NameX, declared as a separate type.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class NameXX(
	val languageId: Int,
	val name: String
)
