/*
 * Holds three integer fields, normal, satisfied and unsatisfied; nothing checks their sign or
 * range.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Reaction(
    val normal: Int,
    val satisfied: Int,
    val unsatisfied: Int
)
