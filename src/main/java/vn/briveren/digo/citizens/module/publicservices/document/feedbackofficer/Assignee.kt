/*
 * Links an Account to a full name; only the id may be null.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class Assignee(
    val account: Account,
    val fullname: String,
    val id: String?
)
