/*
 * Immutable record of a reporter's address and coordinates, compared by value.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class ReporterLocation(
    val fullAddress: String,
    val latitude: Double,
    val longitude: String
)
