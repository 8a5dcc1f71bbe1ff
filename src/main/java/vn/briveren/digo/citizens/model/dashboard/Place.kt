/*
 * Describes a place by id, logo, name and colour; mutable image holds a Bitmap.
 */
package vn.briveren.digo.citizens.model.dashboard

import android.graphics.Bitmap

data class Place(
    val id: Int,
    val logo: String,
    var image: Bitmap?,
    val name: String,
    val primaryColor: String
)
