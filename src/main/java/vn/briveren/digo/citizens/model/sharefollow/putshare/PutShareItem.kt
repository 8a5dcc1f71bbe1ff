/*
 * Person record used in a share request. Every field is nullable, so a missing value arrives as
 * null rather than failing construction.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

import vn.briveren.digo.citizens.model.sharefollow.inforput.Account
import vn.briveren.digo.citizens.model.sharefollow.inforput.Addres

data class PutShareItem(
    val account: Account?,
    val address: List<Addres>?,
    val agency: Agency?,
    val avatarId: Any?,
    val birthday: String?,
    val createdDate: String?,
    val email: List<Any?>?,
    val ethnic: Any?,
    val experience: List<vn.briveren.digo.citizens.model.sharefollow.inforput.Experience>?,
    val fullname: String?,
    val gender: Int?,
    val id: String?,
    val identity: Any?,
    val phoneNumber: List<PhoneNumber>?,
    val religion: Any?,
    val socialInsuranceNumber: Any?,
    val type: Int?
)
