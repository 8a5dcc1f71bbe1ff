/*
 * Has the same fields as Name but is a separate data class, so a NameXX never equals a Name.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class NameXX(
    val languageId: Int,
    val name: String
)
