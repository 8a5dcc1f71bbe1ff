/*
 * Serializable applicant record where only id is required and mutable, while every other field
 * defaults to null.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.io.Serializable

data class ApplicantNew (
    var id: String,
    val identity: Identity? = null,
    val fullname: String? = null,
    val birthday: String? = null,
    val email: String? = null,
    val gender: Int? = null
) : Serializable
