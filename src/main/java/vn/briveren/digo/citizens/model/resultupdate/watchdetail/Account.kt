/*
 * Immutable record pairing an account id with its list of Username entries.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import vn.briveren.digo.citizens.model.sharefollow.inforput.Username

data class Account(
    val id: String,
    val username: List<Username>
)
