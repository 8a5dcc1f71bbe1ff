/*
 * Serializable applicant record whose id, identity number and name are all non-null strings.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.io.Serializable

data class Applicant (
    val id: String,
    /**CMND, CCCD */
    val identityNumber: String,
    /**fullname */
    val name: String
) : Serializable
