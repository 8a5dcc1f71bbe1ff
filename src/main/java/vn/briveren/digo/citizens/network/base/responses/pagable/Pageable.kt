/*
 * Holds the paging details sent back inside a paged response, which Gson reads from the JSON keys
 * named in each SerializedName.
 */
package vn.briveren.digo.citizens.network.base.responses.pagable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so any missing key stays null.
 */
data class Pageable(
    @Expose
    @SerializedName("sort")
    var sort: Sort? = null,

    @Expose
    @SerializedName("pageNumber")
    var pageNumber: Int? = null,

    @Expose
    @SerializedName("pageSize")
    var pageSize: Int? = null,

    @Expose
    @SerializedName("offset")
    var offset: Int? = null,

    @Expose
    @SerializedName("paged")
    var paged: Boolean? = null,

    @Expose
    @SerializedName("unpaged")
    var unpaged: Boolean? = null
)
