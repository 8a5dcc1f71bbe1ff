/*
 * Pairs a task id with its status text; both are non-null strings.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class ActivitiTask(
    val id: String,
    val status: String
)
