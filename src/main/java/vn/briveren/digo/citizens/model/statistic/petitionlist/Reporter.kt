/*
 * Immutable value that nests an Address with name, identity, phone and username strings and an
 * integer type.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Reporter(
  val address: Address,
  val fullname: String,
  val id: String,
  val identityId: String,
  val phone: String,
  val type: Int,
  val username: String
)
