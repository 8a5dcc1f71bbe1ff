/*
 * Immutable value pairing a string id with a list of Tran entries.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class ReceptionMethod(
    val id: String,
    val trans: List<Tran>
)
