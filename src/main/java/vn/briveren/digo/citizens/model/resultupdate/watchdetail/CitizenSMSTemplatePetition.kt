/*
 * Holds an SMS template's id, display name and brandname template id.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class CitizenSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
