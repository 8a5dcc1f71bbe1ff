/*
 * Holds one name text tagged with the numeric language id it belongs to.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class NameXXXXXX(
    val languageId: Int,
    val name: String
)
