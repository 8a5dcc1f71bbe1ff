/*
 * Same three string fields as Place, but a distinct type; TakePlaceAt holds a list of these.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class PlaceX(
    val id: String,
    val name: String,
    val typeId: String
)
