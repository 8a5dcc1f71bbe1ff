/*
 * Record of an applied dossier with its agency, procedure, status, form files and timing.
 */
package vn.briveren.digo.citizens.model

/**
 * processingTime is a bare Int, read together with the processingTimeUnit string.
 */
data class DossierApplied(
    val agency: Agency,
    val appliedDate: String,
    val applyMethod: ApplyMethod,
    val code: String,
    val createdDate: String,
    val dossierFormFile: ArrayList<DossierFormFile>,
    val dossierReceivingKind: DossierReceivingKind,
    val dossierStatus: DossierStatus,
    val id: String,
    val procedure: Procedure,
    val processingTime: Int,
    val processingTimeUnit: String
)
