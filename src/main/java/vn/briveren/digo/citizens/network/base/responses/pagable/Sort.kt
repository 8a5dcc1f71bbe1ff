/*
 * Holds the sort flags of a paged response, read by Gson; a flag stays null when its JSON key is
 * missing.
 */
package vn.briveren.digo.citizens.network.base.responses.pagable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Sort(
    @Expose
    @SerializedName("sorted")
    var sorted: Boolean? = null,

    @Expose
    @SerializedName("unsorted")
    var unsorted: Boolean? = null,

    @Expose
    @SerializedName("empty")
    var empty: Boolean? = null
)
