/*
 * Immutable holder pairing a string id with a list of NameXX values.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.dotdanhgia

data class UserGroup(
    val id: String,
    val name: List<NameXX>
)
