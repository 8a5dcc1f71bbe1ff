package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The process step a task belongs to.
 */
data class ProcessDefinition(
    val id: String
)
