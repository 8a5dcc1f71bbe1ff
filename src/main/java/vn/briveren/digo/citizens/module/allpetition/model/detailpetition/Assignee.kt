/*
 * Ties an assignee's id and full name to an account and an optional AgencyX.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Assignee(
    val account: Account,
    val agency: AgencyX?,
    val fullname: String,
    val id: String
)
