/*
 * Holds an applicant's full name and id as two non-null strings.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class Applicant(
    val fullname: String,
    val id: String
)
