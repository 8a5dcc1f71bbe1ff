/*
 * Has the same three string fields as Place but is a separate type, so a PlaceX never equals a
 * Place.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class PlaceX(
  val id: String,
  val name: String,
  val typeId: String
)
