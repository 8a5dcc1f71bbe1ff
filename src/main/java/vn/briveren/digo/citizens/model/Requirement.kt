/*
 * Holds a required quantity together with the id and name of its type.
 */
package vn.briveren.digo.citizens.model

data class Requirement(
    val quantity: Int,
    val typeId: String,
    val typeName: String
)
