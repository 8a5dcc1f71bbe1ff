package vn.briveren.digo.citizens.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import vn.briveren.digo.citizens.network.base.responses.pagable.Pageable
import vn.briveren.digo.citizens.network.base.responses.pagable.Sort

// {T} element type of the paged content list
data class PageableResponseDGCB<T> (
        @Expose
        @SerializedName("content")  var content: ArrayList<T>,
        @Expose
        @SerializedName("pageable") var pageable: Pageable? = null,
        @Expose
        @SerializedName("sort")     var sort: Sort? = null,
        @Expose
        @SerializedName("number")   var number: Int,
        @Expose
        @SerializedName("numberOfElements") var numberOfElements: Int,
        @Expose
        @SerializedName("totalElements")    var totalElements: Int,
        @Expose
        @SerializedName("first") var first: Boolean,
        @Expose
        @SerializedName("last")  var last: Boolean,
        @Expose
        @SerializedName("size")  var size: Int? = null,
        @Expose
        @SerializedName("empty")    var empty: Boolean? = null
    )
