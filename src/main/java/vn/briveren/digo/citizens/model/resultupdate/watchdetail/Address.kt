/*
 * Immutable record pairing an address string with a list of Place values.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Address(
    val address: String,
    val place: List<Place>
)
