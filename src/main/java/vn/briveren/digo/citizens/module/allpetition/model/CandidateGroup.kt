/*
 * Holds a group's code, id and a list of names tagged by language id.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class CandidateGroup(
	val code: String,
	val id: String,
	val name: List<NameXX>
)
