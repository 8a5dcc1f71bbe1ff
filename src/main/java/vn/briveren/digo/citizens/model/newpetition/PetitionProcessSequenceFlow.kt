/*
 * Wraps the list of branches forming a process's sequence flow.
 */
package vn.briveren.digo.citizens.model.newpetition

data class PetitionProcessSequenceFlow(
    var sequenceFlow: ArrayList<PetitionProcessBranch>
)
