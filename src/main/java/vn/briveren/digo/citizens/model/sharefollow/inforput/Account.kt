/*
 * Holds an account's enable flag, id, usernames, verification level and untyped password.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class Account(
    val enable: Boolean,
    val id: String,
    val password: Any,
    val username: List<Username>,
    val verificationLevel: Int
)
