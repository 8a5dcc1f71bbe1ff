/*
 * Pairs a name string with an integer language id.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Tran(
    val languageId: Int,
    val name: String
)
