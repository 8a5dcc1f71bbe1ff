/*
 * Carries a place's media strings, name, BaPlace, Location and an optional phone number.
 */
package vn.briveren.digo.citizens.model.place

import vn.briveren.digo.citizens.model.environment.BaPlace
import vn.briveren.digo.citizens.model.environment.Location

data class PlaceDetail(
    var media: ArrayList<String>,
    var name: String,
    var baPlace: BaPlace,
    var location: Location,
    var phoneNumber: String?
)
