/*
 * Holds one task record, with its assignee, process definition, timestamps as strings and two
 * mutable fields.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * Because star and available are constructor properties, changing them changes equals and
 * hashCode; available defaults to true when omitted.
 */
data class Task(
    val activitiTask: ActivitiTask,
    val assignee: Assignee,
    val bpmProcessDefinitionTask: BpmProcessDefinitionTask,
    val candidateGroup: List<Any>,
    val claimDate: String,
    val createdDate: String,
    val id: String,
    val isCurrent: Int,
    val processDefinition: ProcessDefinition,
    val updatedDate: String,
    var star: Int?,
    var available: Boolean = true
)
