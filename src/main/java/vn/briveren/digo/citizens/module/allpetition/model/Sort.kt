/*
 * Holds three independent Boolean sort flags; the constructor does not check whether sorted and
 * unsorted disagree.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Sort(
    val empty: Boolean,
    val sorted: Boolean,
    val unsorted: Boolean
)
