/*
 * Groups one task record: its workflow task, assignee, candidate groups and users, process
 * definition and reschedule flag, with claim, created, due and updated dates kept as plain
 * strings.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition

/**
 * As a data class, two tasks are equal only when every field, including both lists, compares
 * equal.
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
    val processDefinition: ProcessDefinition,
    val reschedule: Boolean,
    val updatedDate: String
)
