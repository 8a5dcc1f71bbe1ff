/*
 * Stores id, name, integer groups and the updatedDate string as received, with no date
 * reformatting.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class File (
	val group: List<Int>,
	val id: String,
	val name: String,
	val updatedDate: String
)
