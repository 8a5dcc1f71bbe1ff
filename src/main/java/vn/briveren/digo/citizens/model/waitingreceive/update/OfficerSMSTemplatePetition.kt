/*
 * Holds three immutable strings: an id, a name and a brandname template id.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class OfficerSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
