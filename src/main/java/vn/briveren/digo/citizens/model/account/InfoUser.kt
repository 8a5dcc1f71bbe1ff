/*
 * User profile where every field is nullable; the var fields, such as the formatted birthday,
 * gender name and place, can be reassigned after construction.
 */
package vn.briveren.digo.citizens.model.account

import vn.briveren.digo.citizens.model.AddressNew

data class InfoUser(
    var address: String?,
    var fullAddress: String?,
    val avatarId: String?,
    var birthday: String?,
    var birthdayFormatted: String?,
    val fullname: String?,
    val gender: Int?,
    var genderName: String?,
    val id: String?,
    var name: String?,

    var identityDateFormatted: String? = null,
    val identity: Identity? = null,
    val phoneNumber: List<PhoneNumber>? = null,
    val placeId: String? = null,

    var place: AddressNew? = null,

) {
    /**
     * Value of the first phone entry, or an empty string when the list is null or empty or that
     * value is null.
     */
    val firstPhoneNumber: String get() = this.phoneNumber?.firstOrNull()?.value ?: ""
}
