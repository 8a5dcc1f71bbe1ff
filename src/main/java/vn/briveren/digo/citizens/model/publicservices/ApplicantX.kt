/*
 * Immutable applicant value; address and placeId are typed Any, so any value fits.
 */
package vn.briveren.digo.citizens.model.publicservices

data class ApplicantX(
    val address: Any,
    val id: String,
    val identityNumber: String,
    val name: String,
    val placeId: Any
)
