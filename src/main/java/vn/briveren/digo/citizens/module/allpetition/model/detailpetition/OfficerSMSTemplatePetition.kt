/*
 * Holds an SMS template's id and name, plus its brandname template id.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class OfficerSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
