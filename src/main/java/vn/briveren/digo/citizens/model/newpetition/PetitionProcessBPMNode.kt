/*
 * Pairs a node's detail with its untyped outgoing sequences, compared by value.
 */
package vn.briveren.digo.citizens.model.newpetition

data class PetitionProcessBPMNode(
    val outSequence: ArrayList<Any>,
    val detail: PetitionProcessBPMNodeDetail
)
