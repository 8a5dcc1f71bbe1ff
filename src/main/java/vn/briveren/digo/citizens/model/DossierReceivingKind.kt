/*
 * Receiving kind of a dossier: an identifier plus a list of names.
 */
package vn.briveren.digo.citizens.model

data class DossierReceivingKind(
    val id: String,
    val name: List<NameX>
)
