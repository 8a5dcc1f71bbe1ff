/*
 * Holds an AgencyIdentity plus a number and a date, both kept as plain strings.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Identity(
    val agency: AgencyIdentity,
    val number: String,
    val date: String
)
