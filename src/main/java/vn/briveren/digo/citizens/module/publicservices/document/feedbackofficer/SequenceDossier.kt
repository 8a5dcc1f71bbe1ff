/*
 * Groups one dossier's applicant, status, receiving kind, procedure, dates and processing time
 * into a single record.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.Agency

/**
 * Dates are kept as plain strings, processingTimeUnit names the unit that processingTime counts
 * in, and only task and agency may be null.
 */
data class SequenceDossier(
    val acceptedDate: String,
    val applicant: ApplicantX,
    val appliedDate: String,
    val appointmentDate: String,
    val createdDate: String,
    val dossierReceivingKind: DossierReceivingKind,
    val dossierStatus: DossierStatus,
    val id: String,
    val procedure: Procedure,
    val processingTime: Int,
    val processingTimeUnit: String,
    val code: String,
    val task: List<Task>?,
    val agency: Agency?
)
