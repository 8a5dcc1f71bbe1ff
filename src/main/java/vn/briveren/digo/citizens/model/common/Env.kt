/*
 * Environment flags; anonymousPetitionInfoShowed is nullable and falls back to false when a
 * constructor call omits it.
 */
package vn.briveren.digo.citizens.model.common

data class Env(
    val acceptByAgency: Boolean,
    val process: Process,
    val anonymousPetitionInfoShowed : Boolean? = false
)
