/*
 * Immutable value pairing a numeric language id with a name string.
 */
package vn.briveren.digo.citizens.model

data class Name(
    val languageId: Int,
    val name: String
)
