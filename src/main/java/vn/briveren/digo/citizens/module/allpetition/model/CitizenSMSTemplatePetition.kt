/*
 * Holds an id, a name and a brandname template id as immutable values.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class CitizenSMSTemplatePetition(
	val brandnameTemplateId: String,
	val id: String,
	val name: String
)
