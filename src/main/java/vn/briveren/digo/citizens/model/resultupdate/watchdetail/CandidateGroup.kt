/*
 * Holds a candidate group's code, id and names, each tagged with a language id.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class CandidateGroup(
    val code: String,
    val id: String,
    val name: List<NameXX>
)
