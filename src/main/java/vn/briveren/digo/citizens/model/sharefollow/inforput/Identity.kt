/*
 * Identity number and date, both strings, tied to an issuing AgencyX.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

data class Identity(
    val agency: AgencyX,
    val date: String,
    val number: String
)
