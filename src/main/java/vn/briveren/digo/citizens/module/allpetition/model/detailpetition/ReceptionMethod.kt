/*
 * Pairs a reception method identifier with its list of Tran entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class ReceptionMethod(
    val id: String,
    val trans: List<Tran>
)
