/*
 * Immutable value that holds an id and a list of Tran entries; neither may be null.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class ReceptionMethod(
  val id: String,
  val trans: List<Tran>
)
