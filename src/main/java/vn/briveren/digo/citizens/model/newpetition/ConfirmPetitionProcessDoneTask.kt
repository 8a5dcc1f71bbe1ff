/*
 * Groups an optional assignee, candidate agencies, a process definition string and a
 * PetitionNextTaskInfo into one task record.
 */
package vn.briveren.digo.citizens.model.newpetition

class ConfirmPetitionProcessDoneTask(val assignee: GetAgentFullInfoResult?,
                                     val candidateGroup: ArrayList<AgencyWithFullyRelationshipResultItem>,
                                     val processDefinition: String,
                                     val bpmProcessDefinitionTask: PetitionNextTaskInfo)
