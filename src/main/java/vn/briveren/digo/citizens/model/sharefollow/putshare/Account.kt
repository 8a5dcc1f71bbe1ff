/*
 * Describes a login account by its enabled flag, verification level and usernames.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

data class Account(
    val enable: Boolean,
    val id: String,
    val password: Any,
    val username: List<Username>,
    val verificationLevel: Int
)
