/*
 * Registration data where only accountId can be reassigned, and accountId and password default to
 * null.
 */
package vn.briveren.digo.citizens.model.account

data class RegisterUser(
        val fullName: String,
        val username: String,
        var accountId: String? = null,
        val password: String? = null
)
