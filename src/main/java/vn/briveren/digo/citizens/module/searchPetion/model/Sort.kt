/*
 * Immutable holder of three sort-state flags, compared field by field for equality.
 */
package vn.briveren.digo.citizens.module.searchPetion.model

data class Sort(
        val empty: Boolean,
        val sorted: Boolean,
        val unsorted: Boolean
)
