/*
 * Agency with an integer id, a name and a list of integer ancestor place ids.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Agency(
    val ancestorPlaceId: List<Int>,
    val id: Int,
    val name: String
)
