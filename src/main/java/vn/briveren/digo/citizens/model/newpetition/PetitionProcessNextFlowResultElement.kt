/*
 * Pairs a target process node with its node detail.
 */
package vn.briveren.digo.citizens.model.newpetition

data class PetitionProcessNextFlowResultElement(
    val targetNode: PetitionProcessBPMNode,
    val detail: PetitionProcessBPMNodeDetail
)
