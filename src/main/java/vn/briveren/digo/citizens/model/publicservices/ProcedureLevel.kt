/*
 * Value pairing an integer id and a name with an optional status.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ProcedureLevel(
    val id: Int,
    val name: String,
    val status: Int?
)
