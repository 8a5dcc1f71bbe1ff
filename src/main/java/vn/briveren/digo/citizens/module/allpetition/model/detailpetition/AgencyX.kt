/*
 * Holds an agency code and id, with the name as a list of Name entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class AgencyX(
    val code: String,
    val id: String,
    val name: List<Name>
)
