/*
 * Describes a procedure option with a mutable isCheck selection flag that defaults to false.
 */
package vn.briveren.digo.citizens.model.waitingreceive.reception

data class ProcedurePetition(
    val id: String,
    var isCheck: Boolean = false,
    val name: String,
    val processDefinitionId: String
)
