/*
 * Holds an officer's profile for a petition process, including account, identity, contacts,
 * addresses and experience, in one read-only record.
 */
package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.model.account.Identity
import vn.briveren.digo.citizens.model.common.IDUsernameObject
import vn.briveren.digo.citizens.model.common.IdNameStringObject
import vn.briveren.digo.citizens.model.dashboard.Experience

/**
 * Every parameter is non-null with no default, so all must be supplied. The lists are ArrayList,
 * so their contents can still change after construction.
 */
class PetitionProcessAgentInfo(
    val id: String,
    val fullname: String,
    val account: IDUsernameObject,
    val experience: ArrayList<Experience>,
    val officeRoles: ArrayList<String>,
    val birthday: String,
    val gender: Int,
    val avartarId: String,
    val ethnic: IdNameStringObject,
    val religion: IdNameStringObject,
    val identity: Identity,
    val email: ArrayList<ValueObject>,
    val phoneNumber: ArrayList<ValueObject>,
    val socialInsuranceNumber: String,
    val address: ArrayList<AgentAddress>,
    val createdDate: String
)
