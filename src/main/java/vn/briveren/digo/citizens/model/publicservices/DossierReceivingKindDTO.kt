/*
 * Names a way of receiving a dossier by id, with its name given as a list of Name entries.
 */
package vn.briveren.digo.citizens.model.publicservices

data class DossierReceivingKindDTO(
    val id: String,
    val name: List<Name>
)
