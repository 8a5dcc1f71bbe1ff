/*
 * Immutable value that pairs an address string with a list of Place entries.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Address(
  val address: String,
  val place: List<Place>
)
