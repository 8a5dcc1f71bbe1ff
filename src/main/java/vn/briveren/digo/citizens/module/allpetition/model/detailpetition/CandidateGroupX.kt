/*
 * Immutable group record that, besides code, id and names, also carries its parent and an
 * ancestors list.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class CandidateGroupX(
    val ancestors: List<Ancestor>,
    val code: String,
    val id: String,
    val name: List<NameXXXXX>,
    val parent: Parent
)
