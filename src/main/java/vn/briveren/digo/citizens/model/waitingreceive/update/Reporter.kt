/*
 * Only address may be null; address, fullname, identityId, phone and type are reassignable, the
 * rest are fixed.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Reporter(
    var address: Address?,
    var fullname: String,
    val id: String,
    var identityId: String,
    var phone: String,
    var type: Int,
    val typeDescription: String,
    val username: String
)
