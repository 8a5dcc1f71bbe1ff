/*
 * Holds paging values (offset, page number, page size) and a nested Sort; paged and unpaged are
 * stored separately and are never checked against each other.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Pageable(
    val offset: Int,
    val pageNumber: Int,
    val pageSize: Int,
    val paged: Boolean,
    val sort: Sort,
    val unpaged: Boolean
)
