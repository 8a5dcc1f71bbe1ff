/*
 * Holds an agent's full profile in constructor properties: account, experience, office roles,
 * personal details, identity, contact and address lists, and the agency the agent belongs to; the
 * class adds no behaviour of its own.
 */
package vn.briveren.digo.citizens.model.newpetition

import java.util.ArrayList

import vn.briveren.digo.citizens.model.account.Identity
import vn.briveren.digo.citizens.model.common.IdNameStringObject
import vn.briveren.digo.citizens.model.dashboard.Experience
import vn.briveren.digo.citizens.model.petition.completetask.AgencyUser
import vn.briveren.digo.citizens.module.allpetition.model.Account

/**
 * Every property is non-null. Only agency is a var, so it alone can be reassigned after
 * construction, while the collection fields are mutable ArrayLists.
 */
class GetAgentFullInfoResult(
        val id:String,
        val fullname:String,
        val account: Account,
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
         val socialInsuranceNumber:String,
        val address: ArrayList<AgentAddress>,
        val createdDate: String,
        var agency: AgencyUser

) {
}
