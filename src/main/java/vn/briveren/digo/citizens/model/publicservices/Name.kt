/*
 * Pairs a name string with an integer language id.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Name(
    val languageId: Int,
    val name: String
)
