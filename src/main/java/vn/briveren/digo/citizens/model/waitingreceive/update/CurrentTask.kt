/*
 * Holds one process task: its engine task, assignee, candidate groups and users, process
 * definition and string timestamps.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition

/**
 * Data class equality compares all ten fields, including both candidate lists element by element.
 */
data class CurrentTask(
    val activitiTask: ActivitiTask,
    val assignee: Assignee,
    val bpmProcessDefinitionTask: BpmProcessDefinitionTask,
    val candidateGroup: List<CandidateGroup>,
    val candidateUser: List<CandidateUser>,
    val createdDate: String,
    val id: String,
    val isCurrent: Int,
    val processDefinition: ProcessDefinition,
    val updatedDate: String
)
