/*
 * Gson model for a reported address and its places, read from the JSON keys address and place.
 */
package vn.briveren.digo.citizens.model.petition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AddressReporter (
    @Expose
    @SerializedName("address")
    val address: String?,

    @Expose
    @SerializedName("place")
    val place: List<Place>?

)
