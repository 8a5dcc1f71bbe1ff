/*
 * Immutable value with an agency's code, id and name; equality compares all three.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class AgencyX(
  val code: String,
  val id: String,
  val name: String
)
