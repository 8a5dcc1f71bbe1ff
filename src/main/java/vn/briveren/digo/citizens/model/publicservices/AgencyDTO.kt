/*
 * Agency with a string id and a list of Name values.
 */
package vn.briveren.digo.citizens.model.publicservices

data class AgencyDTO(
    val id: String,
    val name: List<Name>
)
