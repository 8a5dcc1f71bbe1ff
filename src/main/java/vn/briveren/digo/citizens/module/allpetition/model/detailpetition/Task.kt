/*
 * Carries one task entry of a petition's detail, linking it to its process definition and to
 * candidate user and group lists.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition

/**
 * Only assignee may be null; the candidate lists are var, so they can be replaced after
 * construction, and they still count in equals and copy.
 */
data class Task(
    val activitiTask: ActivitiTask,
    val assignee: Assignee?,
    val bpmProcessDefinitionTask: BpmProcessDefinitionTask,
    val claimDate: String,
    val createdDate: String,
    val dueDate: String,
    val id: String,
    val isCurrent: Int,
    val processDefinition: ProcessDefinition,
    val updatedDate: String,
    var candidateUser: List<CandidateUser>,
    var candidateGroup: List<CandidateGroup>

)
