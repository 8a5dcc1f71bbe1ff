/*
 * Immutable value that pairs an address string with a list of Place entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Address(
    val address: String,
    val place: List<Place>
)
