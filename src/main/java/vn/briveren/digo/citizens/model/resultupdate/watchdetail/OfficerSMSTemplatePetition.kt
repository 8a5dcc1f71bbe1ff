/*
 * Immutable value holding a brandnameTemplateId, an id and a name, all strings.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class OfficerSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
