/*
 * Immutable value holding three integers: normal, satisfied and unsatisfied.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Reaction(
    val normal: Int,
    val satisfied: Int,
    val unsatisfied: Int
)
