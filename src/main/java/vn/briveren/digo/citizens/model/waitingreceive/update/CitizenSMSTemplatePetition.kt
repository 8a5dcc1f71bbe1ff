/*
 * Data holder for a brandname template id, an id and a name.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class CitizenSMSTemplatePetition(
    val brandnameTemplateId: String,
    val id: String,
    val name: String
)
