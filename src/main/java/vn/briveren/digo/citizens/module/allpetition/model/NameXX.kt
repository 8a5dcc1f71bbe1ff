/*
 * Same shape as Name; CandidateGroup uses this type for its names.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class NameXX(
	val languageId: Int,
	val name: String
)
