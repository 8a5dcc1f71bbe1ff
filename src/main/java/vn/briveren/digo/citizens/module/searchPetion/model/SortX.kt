/*
 * Holds the same flags as Sort but is a distinct type, so a Sort never equals a SortX.
 */
package vn.briveren.digo.citizens.module.searchPetion.model

data class SortX(
        val empty: Boolean,
        val sorted: Boolean,
        val unsorted: Boolean
)
