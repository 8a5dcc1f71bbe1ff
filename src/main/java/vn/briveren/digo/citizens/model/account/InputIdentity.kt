/*
 * Immutable value grouping an InputAgency with date and number strings.
 */
package vn.briveren.digo.citizens.model.account

data class InputIdentity(
        val agency: InputAgency,
        val date: String,
        val number: String

)
