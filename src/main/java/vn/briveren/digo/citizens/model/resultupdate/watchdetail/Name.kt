/*
 * Pairs a name string with an integer language id, compared by value.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Name(
    val languageId: Int,
    val name: String
)
