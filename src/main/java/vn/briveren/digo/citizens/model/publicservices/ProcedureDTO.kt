/*
 * Immutable value pairing a string id with a list of Name entries.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ProcedureDTO(
    val id: String,
    val translate: List<Name>,
)
