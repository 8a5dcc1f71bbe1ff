/*
 * Holds one page of TagX results with first, last and empty flags, page index, element count, page
 * size and sort.
 */
package vn.briveren.digo.citizens.model.dashboard

data class ListTag(
    val content: List<TagX>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort
)
