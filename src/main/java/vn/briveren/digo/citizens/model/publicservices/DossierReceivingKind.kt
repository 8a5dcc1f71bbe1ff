package vn.briveren.digo.citizens.model.publicservices

/**
 * How the applicant receives the result of a dossier, shown by its name.
 */
data class DossierReceivingKind(
    val name: String?
)
