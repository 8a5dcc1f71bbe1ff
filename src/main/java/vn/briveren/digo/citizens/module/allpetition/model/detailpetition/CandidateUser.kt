/*
 * Immutable user record pairing an id and full name with an AgencyXX.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class CandidateUser(
    val agency: AgencyXX,
    val fullname: String,
    val id: String
)
