/*
 * Has the same three Boolean fields as Sort but is a distinct type, so neither converts to the
 * other implicitly.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class SortX(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
