/*
 * Immutable, Serializable record joining applicant, dossier status and procedure under a required
 * code and id; its appointment, cancelled, completed and returned dates are nullable strings, so
 * any may be absent.
 */
package vn.briveren.digo.citizens.model.publicservices

import java.io.Serializable

data class Content(
    val applicant: Applicant,
    val appointmentDate: String?,
    val cancelledDate: String?,
    val code: String,
    val completedDate: String?,
    val dossierStatus: DossierStatus,
    val id: String,
    val procedure: ProcedureX,
    val returnedDate: String?
):Serializable
