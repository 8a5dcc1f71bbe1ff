/*
 * Holds one immutable group of values, mostly Int can/must options plus two SMS template objects
 * and text, with no behaviour beyond what a data class generates.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

/**
 * All sixteen properties are non-null and read-only, so equals, hashCode and toString cover every
 * one of them, and changing a value means calling copy with that named argument.
 */
data class Variable(
    val automaticTaskTransfer: Int,
    val automaticTaskTransferString: String,
    val canApprovalResultPetition: Int,
    val canSendEmailPetition: Int,
    val canSendNotiOnAppCitizen: Int,
    val canSendSMSPetition: Int,
    val canStopProcedureHandlingPetition: Int,
    val citizenSMSTemplatePetition: CitizenSMSTemplatePetition,
    val mustApprovalResultPetition: Int,
    val mustAttachResultFilePetition: Int,
    val mustPublicReflectPetition: Int,
    val mustPublicResultPetition: Int,
    val mustSendSMSToCitizenPetition: Int,
    val mustUpdateResultPetition: Int,
    val officerSMSTemplatePetition: OfficerSMSTemplatePetition,
    val processComments: String
)
