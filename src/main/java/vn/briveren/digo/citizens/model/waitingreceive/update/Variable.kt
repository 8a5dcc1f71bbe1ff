/*
 * Groups one set of process settings: integer switches for approval, notification, SMS, email and
 * result handling, three template objects, a task-transfer setting in three forms, and comments
 * text.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * With no default values, all eighteen properties must be passed when constructing, and the
 * generated equals, hashCode and copy cover every one of them.
 */
data class Variable(
    val automaticTaskTransfer: Int,
    val automaticTaskTransferString: String,
    val automaticTaskTransferVariable: AutomaticTaskTransferVariable,
    val canApprovalResultPetition: Int,
    val canSendEmailPetition: Int,
    val canSendNotiOnAppCitizen: Int,
    val canSendSMSPetition: Int,
    val canStopProcedureHandlingPetition: Int,
    val citizenNotiTemplatePetition: CitizenNotiTemplatePetition,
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
