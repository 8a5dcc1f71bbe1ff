/*
 * Wraps one page of items of type T as Gson reads it from JSON. It carries the items with the page
 * number, first and last flags, counts and an optional error string, and getTotalSize chooses
 * which count stands for the full total.
 */
package vn.briveren.digo.citizens.network.base.responses.pagable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PageableResponse<T>(
    @Expose
    @SerializedName("content")
    var content: List<T>,

    @Expose
    @SerializedName("pageable")
    var pageable: Pageable? = null,

    @Expose
    @SerializedName("sort")
    var sort: Sort? = null,

    @Expose
    @SerializedName("number")
    var number: Int,

    @Expose
    @SerializedName("numberOfElements")
    var numberOfElements: Int,

    @Expose
    @SerializedName("first")
    var first: Boolean,

    @Expose
    @SerializedName("last")
    var last: Boolean,

    @Expose
    @SerializedName("size")
    var size: Int? = null,

    @Expose
    @SerializedName("empty")
    var empty: Boolean? = null,

    @Expose
    @SerializedName("error")
    val error: String? = null,

    @Expose
    @SerializedName("totalElements")
    var totalElements: Int
) {
    fun getTotalSize(): Int {
        // Takes the larger of the two counts, so a total of 0 with 5 items on the page gives 5;
        // when they are equal the shared value is returned.
        return if (totalElements > numberOfElements)
            totalElements
        else
            numberOfElements
    }
}
