package vn.briveren.digo.citizens.model.dashboard

/**
 * One row of the province picker: viewType 0 is a province (name, colour "#RRGGBB", logo file id,
 * place id), viewType 1 a section header holding only a letter in name.
 */
data class Provinces(
    var name: String? = null,
    var color: String? = null,
    var viewType: Int = 0,
    var imageId: String? = null,
    var placeId: Int? = null
)
