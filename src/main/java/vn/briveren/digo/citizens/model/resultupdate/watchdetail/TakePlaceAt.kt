/*
 * Holds a place as its full address text plus latitude and longitude values.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class TakePlaceAt(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double
)
