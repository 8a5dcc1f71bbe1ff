/*
 * Pairs a string agency id with a single Name value.
 */
package vn.briveren.digo.citizens.model.publicservices

data class AgencyIdentity(
    val id: String,
    val name: Name
)
