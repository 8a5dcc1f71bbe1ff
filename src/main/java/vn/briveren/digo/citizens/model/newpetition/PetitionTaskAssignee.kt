/*
 * Pairs an assignee's id and full name with their account and agency records.
 */
package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.module.allpetition.model.Account
import vn.briveren.digo.citizens.module.allpetition.model.AgencyX

class PetitionTaskAssignee(
    val id: String,
    val fullname: String,
    val account: Account,
    val agency: AgencyX
)
