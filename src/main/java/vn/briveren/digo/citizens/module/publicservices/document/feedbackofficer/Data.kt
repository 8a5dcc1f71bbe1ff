/*
 * Holds one person's details: name, birthday, gender, phone, identity fields and a free-text
 * address beside District, Province, Village and Nation objects.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import vn.briveren.digo.citizens.model.account.Nation
import vn.briveren.digo.citizens.model.dashboard.Province

data class Data(
    val address: String,
    val agency: String,
    val birthday: String,
    val district: District,
    val fullname: String,
    val gender: Int,
    val identityAgency: IdentityAgency,
    val identityDate: String,
    val identityNumber: String,
    val nation: Nation,
    val phoneNumber: String,
    val province: Province,
    val village: Village
)
