/*
 * Pairs a nation with an optional, possibly null, list of places.
 */
package vn.briveren.digo.citizens.model.account

data class Address(
    val nation: Nation,
    val place: List<Place>?
)
