/*
 * Pairs an agency user's code and id with a list of Name entries.
 */
package vn.briveren.digo.citizens.model.petition.completetask

data class AgencyUser(
    val code: String,
    val id: String,
    val name: List<Name>
)
