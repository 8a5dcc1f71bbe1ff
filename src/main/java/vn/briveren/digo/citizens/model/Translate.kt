/*
 * Immutable language-id and name pair used as Procedure's translation entries.
 */
package vn.briveren.digo.citizens.model

data class Translate(
    val languageId: Int,
    val name: String
)
