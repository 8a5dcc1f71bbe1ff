package vn.briveren.digo.citizens.model

/**
 * Holds an id and name plus a nested Parent value.
 */
data class Type(
    val id: String,
    val name: String,
    val parent: Parent
)
