/*
 * Pairs a numeric dossier status id with its display name.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class DossierStatus(
    val id: Int,

    val name: String
)
