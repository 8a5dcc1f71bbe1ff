/*
 * Bundles one Data record with the eformId and userId strings.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class ApplicantX(
    val data: Data,
    val eformId: String,
    val userId: String
)
