/*
 * Holds three integer reaction counts: normal, satisfied and unsatisfied.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Reaction(
    val normal: Int,
    val satisfied: Int,
    val unsatisfied: Int
)
