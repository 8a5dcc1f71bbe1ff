package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * One level of an address (ward, district, province); the petition editor replaces id and name
 * when another place is picked.
 */
data class Place(
    var id: String?,
    var name: String?,
    var typeId: String?
)
