/*
 * Immutable value that combines an Account, an AgencyX, a full name and an id, and its equality
 * compares all four, including the nested values.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Assignee(
    val account: Account,
    val agency: AgencyX,
    val fullname: String,
    val id: String
)
