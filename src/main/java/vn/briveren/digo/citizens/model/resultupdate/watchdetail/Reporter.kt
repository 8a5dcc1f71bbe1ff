/*
 * Immutable value bundling an Address with string name, contact and identity fields plus an
 * integer type.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Reporter(
    val address: Address,
    val fullname: String,
    val id: String,
    val identityId: String,
    val phone: String,
    val type: Int,
    val username: String
)
