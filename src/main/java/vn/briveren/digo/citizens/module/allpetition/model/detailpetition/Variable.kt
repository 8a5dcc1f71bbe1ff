/*
 * Groups settings for a petition process as twelve Int fields named as switches, citizen and
 * officer SMS templates, a transfer string and comments.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

/**
 * The switch-like fields are Int, not Boolean, so callers compare numbers. Every property is val,
 * so a changed setting needs copy.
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
