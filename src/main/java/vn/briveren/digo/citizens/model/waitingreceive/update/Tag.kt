package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * The category of a petition; the petition editor replaces id and name.
 */
data class Tag(
    var id: String,
    var name: String
)
