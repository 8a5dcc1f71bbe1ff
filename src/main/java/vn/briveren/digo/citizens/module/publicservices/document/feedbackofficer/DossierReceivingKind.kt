package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The name comes as text in the language of the request (Accept-Language), as the dossier
 * detail gives it.
 */
data class DossierReceivingKind(
    val id: String,

    val name: String
)
