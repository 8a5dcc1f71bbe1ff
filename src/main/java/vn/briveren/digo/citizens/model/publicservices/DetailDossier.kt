/*
 * Holds the details of one dossier as a data class. Most fields are read-only, but the accepted,
 * applied and appointment dates are nullable and can be reassigned after the object is built.
 */
package vn.briveren.digo.citizens.model.publicservices

import vn.briveren.digo.citizens.model.ApplyMethod

data class DetailDossier(
        var acceptedDate: String?,
        val accepter: Any,
        val agency: Agency,
        val applicant: ApplicantX,
        var appliedDate: String?,
        val applyMethod: ApplyMethod,
        var appointmentDate: String?,
        val cancelledDate: String,
        val code: String,
        val completedDate: String,
        val createdDate: String,
        val dossierFeeId: List<String>,
        val dossierFormFileId: List<String>,
        val dossierPaymentId: List<String>,
        val dossierReceivingKind: DossierReceivingKind,
        val dossierStatus: DossierStatus,
        val lastedAddreqDate: String,
        val lastedImplDate: String,
        val procedure: ProcedureXX,
        val processingTime: String,
        val receivingAddress: String,
        val receivingPlace: ReceivingPlace,
        val returnedDate: String,
        val workflowId: Any
) {
    /**
     * Built again on each read and not stored, so it takes no part in equals, hashCode or copy.
     * For example, "12 Le Loi" with a fullAddress of "Ward 1, District 3" gives "12 Le Loi, Ward
     * 1, District 3".
     */
    val address: String
        get() = "$receivingAddress, ${receivingPlace.fullAddress}"
}
