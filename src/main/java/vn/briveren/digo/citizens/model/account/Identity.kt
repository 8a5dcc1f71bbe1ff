/*
 * Identity document record: issuing agency, date string and number.
 */
package vn.briveren.digo.citizens.model.account

data class Identity(
    val agency: Agency,
    val date: String,
    val number: String,
)
