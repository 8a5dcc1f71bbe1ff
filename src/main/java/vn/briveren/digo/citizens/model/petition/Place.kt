/*
 * Gson model of a place with an id, name and type id, each left null when its JSON key is missing.
 */
package vn.briveren.digo.citizens.model.petition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Place (
    @Expose
    @SerializedName("id")
    val id: String?,

    @Expose
    @SerializedName("name")
    val name: String?,

    @Expose
    @SerializedName("typeId")
    val typeId: String?
)
