/*
 * Immutable SMS template reference holding an id, a name and a brandname template id.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class CitizenSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
