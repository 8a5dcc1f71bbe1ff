package vn.briveren.digo.citizens.model.publicservices

/**
 * The procedure of a dossier, shown by its name.
 */
data class ProcedureXX(
    val id: String?,
    val code: String?,
    val name: String?
)
