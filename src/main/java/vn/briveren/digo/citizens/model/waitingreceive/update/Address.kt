/*
 * Mutable holder of an address string and a list of Place values.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Address(
    var address: String,
    var place: ArrayList<Place>
)
