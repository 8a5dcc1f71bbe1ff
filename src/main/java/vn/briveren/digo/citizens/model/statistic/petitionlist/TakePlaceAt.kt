/*
 * Location of a petition: address text, double coordinates and a list of PlaceX entries.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class TakePlaceAt(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val place: List<PlaceX>
)
