/*
 * Value pairing a string id with a TypeXX type.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ProcostX(
    val id: String,
    val type: TypeXX
)
