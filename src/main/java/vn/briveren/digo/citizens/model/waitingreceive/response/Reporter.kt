/*
 * Reporter record with full name, identity id, phone, integer type and a nested Address.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

data class Reporter(
    val address: Address,
    val fullname: String,
    val identityId: String,
    val phone: String,
    val type: Int
)
