/*
 * Immutable value with a required id and a name that may be null.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Agency(
    val id: String,
    val name: String?
)
