/*
 * Describes a place by id, thumbnail string, name, BaPlace and Location, with an optional Bitmap
 * image.
 */
package vn.briveren.digo.citizens.model.place

import android.graphics.Bitmap
import java.io.Serializable
import vn.briveren.digo.citizens.model.environment.BaPlace
import vn.briveren.digo.citizens.model.environment.Location

/**
 * image is the only nullable field, so every other value must be given when a Place is built.
 */
data class Place(
    var id: String,
    var thumbnail: String,
    var image: Bitmap?,

    var name: String,
    var baPlace: BaPlace,
    var location: Location

) : Serializable
