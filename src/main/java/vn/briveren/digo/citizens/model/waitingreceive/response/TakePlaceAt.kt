/*
 * Location with full address text, latitude and longitude as Doubles, and a PlaceX list.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class TakePlaceAt(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double,
    val place: List<PlaceX>
)
