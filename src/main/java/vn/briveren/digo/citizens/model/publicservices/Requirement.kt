/*
 * Value carrying a quantity together with an integer type id and type name.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Requirement(
    val quantity: Int,
    val typeId: Int,
    val typeName: String
)
