package vn.briveren.digo.citizens.model.publicservices

/**
 * The procedure of a dossier, shown by its name; its level is the one the procedure screen shows.
 */
data class ProcedureXX(
    val id: String?,
    val code: String?,
    val name: String?,
    val level: ProcedureLevel?
)
