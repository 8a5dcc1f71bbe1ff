/*
 * Immutable value with id, name and typeId; instances are equal only when all three strings match.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Place(
  val id: String,
  val name: String,
  val typeId: String
)
