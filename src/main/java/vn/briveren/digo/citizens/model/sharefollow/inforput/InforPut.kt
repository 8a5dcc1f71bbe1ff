/*
 * Holds one person's profile as a data class, with plain identity fields, an optional account, and
 * nullable lists of addresses, emails, experience and phone numbers.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class InforPut(
    val account: Account?,
    val address: List<Addres>?,
    val avatarId: String,
    val birthday: String,
    val createdDate: String,
    val email: List<Email>?,
    val ethnic: Any,
    val experience: List<Experience>?,
    val fullname: String,
    val gender: Int,
    val id: String,
    val identity: Identity,
    val phoneNumber: List<Any>?,
    val religion: Any,
    val socialInsuranceNumber: String,
    val type: Int
)
