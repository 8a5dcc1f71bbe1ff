package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * The agency a petition is sent to; the petition editor replaces id and name.
 */
data class Agency(
    var id: String,
    var name: String
)
