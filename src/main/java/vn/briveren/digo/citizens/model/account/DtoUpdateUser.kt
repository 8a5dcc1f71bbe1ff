/*
 * Wraps one InfoUser in a user field for update payloads.
 */
package vn.briveren.digo.citizens.model.account

data class DtoUpdateUser(
    val user: InfoUser,
)
