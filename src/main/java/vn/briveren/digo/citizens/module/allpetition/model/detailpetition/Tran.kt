/*
 * Pairs a numeric language id with a name string.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Tran(
    val languageId: Int,
    val name: String
)
