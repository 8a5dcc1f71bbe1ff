/*
 * Gathers per-process petition settings, mostly Int flags covering approval, result publishing and
 * attachment, stopping the procedure and SMS, email or in-app notification, plus citizen and
 * officer SMS templates.
 */
package vn.briveren.digo.citizens.module.allpetition.model

/**
 * The flags are Ints rather than Booleans, so readers compare numbers instead of testing truth
 * directly.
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
