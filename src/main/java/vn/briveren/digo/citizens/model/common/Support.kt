/*
 * Immutable value of four required strings: content, email, name and phone.
 */
package vn.briveren.digo.citizens.model.common

data class Support(
    val content: String,
    val email: String,
    val name: String,
    val phone: String
)
