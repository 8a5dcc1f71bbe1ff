/*
 * Holds an id, code, name and brandname template id; equality compares all four.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class CurrentTasks(
	val brandnameTemplateId: String,
	val name: String,
	val code: String,
    val id: String
)
