/*
 * Holds one process task as an immutable value: its assignee, the groups and users who may claim
 * it, its parent, its process definition and its claim, due and update timestamps.
 */
package vn.briveren.digo.citizens.module.allpetition.model

import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.Parent
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition

/**
 * Dates stay raw strings and isCurrent is an Int, so callers parse or compare them themselves.
 */
data class Task(
    val activitiTask: ActivitiTask,
    val assignee: Assignee,
    val bpmProcessDefinitionTask: BpmProcessDefinitionTask,
    val candidateGroup: List<CandidateGroup>,
    val candidateUser: List<Any>,
    val claimDate: String,
    val createdDate: String,
    val dueDate: String,
    val id: String,
    val isCurrent: Int,
    val parent: Parent,
    val processDefinition: ProcessDefinition,
    val reschedule: Boolean,
    val updatedDate: String
)
