package vn.briveren.digo.citizens.model

/**
 * The place one level up from an address place (the district of a village); type is the
 * place type.
 */
data class Parent(
    val id: String,
    val name: String,
    val type: Type?
)
