/*
 * Holds one page of Bill results with page position flags, counts, and Pageable and Sort data.
 */
package vn.briveren.digo.citizens.model.electricitywater

data class ListBill (
    val content: List<Bill>,
    val empty: Boolean,
    val first: Boolean,
    val last: Boolean,
    val number: Int,
    val numberOfElements: Int,
    val pageable: Pageable,
    val size: Int,
    val sort: Sort
)
