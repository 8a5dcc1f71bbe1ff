/*
 * Holds an agency's id and a list of language-tagged Name entries.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class Agency(
	val id: String,
	val name: List<Name>
)
