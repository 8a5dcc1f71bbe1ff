/*
 * Immutable value pairing a free-text address with a non-null list of Place entries.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class Address(
    val address: String,
    val place: List<Place>
)
