/*
 * Combines a nested Address with identity, contact and username strings and an Int type field.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Reporter(
    val address: Address,
    val fullname: String,
    val id: String,
    val identityId: String,
    val phone: String,
    val type: Int,
    val username: String
)
