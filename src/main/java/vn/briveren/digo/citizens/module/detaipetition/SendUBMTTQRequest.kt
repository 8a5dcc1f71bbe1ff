/*
 * Carries the fields for sending a petition ticket onward: the reporter's identity and contact,
 * location as coordinates and address, and routing ids.
 */
package vn.briveren.digo.citizens.module.detaipetition

/**
 * Every field is nullable and defaults to null, so a caller names only the fields it fills.
 */
data class SendUBMTTQRequest(
    val configId: String? = null,
    val ticket: String? = null,
    val ticketType: String? = null,
    val identity: String? = null,
    val fullName: String? = null,
    val phoneNumber: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
    val note: String? = null,
    val province: String? = null,
    val district: String? = null,
    val ward: String? = null,
    val address: String? = null,
    val agencyID: String? = null,
    val subsystemID: String? = null,
    val commandID: String? = null,
    val commandStyle: Int? = null,
    val sourceCode: String? = null
)
