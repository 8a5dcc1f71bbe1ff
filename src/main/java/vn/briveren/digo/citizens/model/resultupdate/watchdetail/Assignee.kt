/*
 * Immutable record nesting an Account and an AgencyXX together with a fullname and an id.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Assignee(
    val account: Account,
    val agency: AgencyXX,
    val fullname: String,
    val id: String
)
