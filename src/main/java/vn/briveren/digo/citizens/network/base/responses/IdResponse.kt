package vn.briveren.digo.citizens.network.base.responses

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The id of the record a request created (a petition, a comment, an uploaded file).
 */
data class IdResponse(
    @Expose
    @SerializedName("id")
    val id: String
)
