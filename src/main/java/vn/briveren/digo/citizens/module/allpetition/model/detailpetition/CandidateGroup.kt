/*
 * Immutable group record holding a code, an id and a list of NameXX names.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class CandidateGroup(
    val code: String,
    val id: String,
    val name: List<NameXX>
)
