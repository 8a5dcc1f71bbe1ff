/*
 * Data holder that links an AccountX to a full name and an id.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class CandidateUser(
    val account: AccountX,
    val fullname: String,
    val id: String
)
