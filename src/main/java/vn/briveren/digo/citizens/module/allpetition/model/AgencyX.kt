/*
 * Immutable value with a code, an id and a list of Name entries, so one agency can carry several
 * names.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class AgencyX(
    val code: String,
    val id: String,
    val name: List<Name>
)
