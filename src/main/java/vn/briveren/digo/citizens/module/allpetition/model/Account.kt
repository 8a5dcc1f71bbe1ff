/*
 * Immutable value that pairs an id string with a list of Username entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model

import vn.briveren.digo.citizens.model.sharefollow.inforput.Username

data class Account(
    val id: String,
    val username: List<Username>
)
