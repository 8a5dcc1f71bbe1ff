/*
 * Three boolean flags describing sort state, nested inside Pageable.
 */
package vn.briveren.digo.citizens.model.electricitywater

data class Sort (
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
