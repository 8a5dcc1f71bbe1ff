/*
 * Carries a page's offset, number, size, paged and unpaged flags, and sort state.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
