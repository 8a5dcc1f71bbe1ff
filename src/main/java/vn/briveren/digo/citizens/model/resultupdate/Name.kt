/*
 * Pairs a name string with an integer languageId.
 */
package vn.briveren.digo.citizens.model.resultupdate

data class Name(
    val languageId: Int,
    val name: String
)
