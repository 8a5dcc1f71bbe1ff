/*
 * Data holder for a group's code, its id and a list of NameX values.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class CandidateGroup(
    val code: String,
    val id: String,
    val name: List<NameX>
)
