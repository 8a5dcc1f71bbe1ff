/*
 * Phone number value whose fields are both nullable, so readers must handle absent values.
 */
package vn.briveren.digo.citizens.model.account

data class PhoneNumber(
        val value: String?,
        val primary: Boolean?
)
