/*
 * Describes who reported a petition. Only the address may be null.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Reporter(
    val address: Address?,
    val fullname: String,
    val id: String,
    val identityId: String,
    val phone: String,
    val type: Int,
    val username: String
)
