/*
 * Three flags reporting whether a result's sort is empty, sorted or unsorted.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
