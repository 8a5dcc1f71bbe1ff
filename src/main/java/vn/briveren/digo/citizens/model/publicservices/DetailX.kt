/*
 * Pairs an integer quantity with its type in one immutable record.
 */
package vn.briveren.digo.citizens.model.publicservices

data class DetailX(
    val quantity: Int,
    val type: TypeXXX
)
