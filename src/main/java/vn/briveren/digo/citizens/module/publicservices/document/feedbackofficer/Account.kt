/*
 * Holds an account id together with a list of Username entries.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import vn.briveren.digo.citizens.model.sharefollow.inforput.Username

data class Account(
    val id: String,
    val username: List<Username>
)
