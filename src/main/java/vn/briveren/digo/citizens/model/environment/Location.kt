package vn.briveren.digo.citizens.model.environment

import java.io.Serializable

/**
 * A point on the map.
 */
data class Location(
    val latitude: Double,
    val longitude: Double
) : Serializable
