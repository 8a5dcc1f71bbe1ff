/*
 * Immutable value holding a page's offset, number, size, paged flags and sort state.
 */
package vn.briveren.digo.citizens.module.searchPetion.model

data class Pageable(
        val offset: Int,
        val pageNumber: Int,
        val pageSize: Int,
        val paged: Boolean,
        val sort: Sort,
        val unpaged: Boolean
)
