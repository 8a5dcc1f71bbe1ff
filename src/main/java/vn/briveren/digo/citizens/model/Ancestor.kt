package vn.briveren.digo.citizens.model

/**
 * A place above an address place; the last ancestor of an address is its province.
 */
data class Ancestor(
    val id: String,
    val name: String,
    val type: Type?
)
