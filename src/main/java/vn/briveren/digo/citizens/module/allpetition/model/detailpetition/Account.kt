/*
 * Pairs an account id with its list of usernames; both are required.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import vn.briveren.digo.citizens.model.sharefollow.inforput.Username

data class Account(
    val id: String,
    val username: List<Username>
)
