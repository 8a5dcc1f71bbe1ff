/*
 * Holds a full address string together with latitude and longitude coordinates as Double values.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class TakePlaceAt(
    val fullAddress: String,
    val latitude: Double,
    val longitude: Double
)
