/*
 * Holds a process node's id, nullable nested incoming and outgoing flow lists, and source/target
 * references.
 */
package vn.briveren.digo.citizens.model.newpetition

data class PetitionProcessBPMNodeDetail(
    val id: String,
    val incomingFlows: ArrayList<PetitionProcessBPMNodeDetail>?,
    val outgoingFlows: ArrayList<PetitionProcessBPMNodeDetail>?,
    val sourceRef: String?,
    val targetRef: String?
)
