/*
 * Generic Gson model for one page of a paged result. Content holds that page's items of type T,
 * next to optional pageable and sort metadata. Flags mark whether the page is the first, the last
 * or empty.
 */
package vn.briveren.digo.citizens.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.briveren.digo.citizens.network.base.responses.pagable.Pageable
import vn.briveren.digo.citizens.network.base.responses.pagable.Sort

/**
 * Not every parameter has a default, so the class has no no-argument constructor. Gson then builds
 * instances without running the constructor, so a key absent from the JSON leaves its field unset
 * even where a default is declared.
 */
data class PageableResponse<T>(
    @SerializedName("content")
    @Expose
    var content: ArrayList<T>,

    @SerializedName("pageable")
    @Expose
    var pageable: Pageable? = null,

    @SerializedName("sort")
    @Expose
    var sort: Sort? = null,

    @SerializedName("number")
    @Expose
    var number: Int,

    @SerializedName("numberOfElements")
    @Expose
    var numberOfElements: Int,

    @SerializedName("first")
    @Expose
    var first: Boolean,

    @SerializedName("last")
    @Expose
    var last: Boolean,

    @SerializedName("size")
    @Expose
    var size: Int? = null,

    @SerializedName("empty")
    @Expose
    var empty: Boolean? = null

)
