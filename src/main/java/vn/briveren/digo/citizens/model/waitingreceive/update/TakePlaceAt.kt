/*
 * Mutable location record; each instance gets its own empty place list by default.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class TakePlaceAt(
    var fullAddress: String,
    var latitude: Double,
    var longitude: Double,
    var place: ArrayList<Place> = arrayListOf()
)
