/*
 * Holds three non-null strings (id, name and brandnameTemplateId) in an immutable data class.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class OfficerSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
