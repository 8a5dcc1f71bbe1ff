/*
 * Holds the settings for a petition task's next step: a transfer level, officer and citizen
 * message templates, and many can/must flags. It has no behavior, and every field is read-only and
 * set once through the constructor.
 */
package vn.briveren.digo.citizens.model.newpetition

import vn.briveren.digo.citizens.model.common.IdNameStringObject

/**
 * Only the first three parameters have no default, so every caller must pass them, though each may
 * be null. All others default to null and can be left out or set by name. Flags are nullable Long
 * rather than Boolean, so an absent value stays distinct from any number. Template, form and
 * status fields are typed Any?, so their shape is not checked here. As a plain class rather than a
 * data class, it gets no generated equals, copy or toString.
 */
class PetitionNextTaskInfoVariable(
    val levelTransfer: TaskLevelTransfer?,
    val officerSMSTemplatePetition: IdNameStringObject?,
    val citizenSMSTemplatePetition: IdNameStringObject?,
    val canPaused: Long? = null,
    val canPrintDossiersCostReport: Long? = null,
    val canUploadResult: Long? = null,
    val canIncreaseDue: Long? = null,
    val canUseDigitalSign: Long? = null,
    val canUpdateDossierComp: Long? = null,
    val canUpdateApplicant: Long? = null,
    val canCancelDosssier: Long? = null,
    val canChoiceNextStep: Long? = null,
    val canUpdateDosssierDetail: Long? = null,
    val canResendDossierToPriviousStep: Long? = null,
    val canDeleteDossier: Long? = null,
    val canPrintReceiptTicket: Long? = null,
    val mustRatingOfficials: Long? = null,
    val mustPublishInvoice: Long? = null,
    val mustChooseAssignee: Long? = null,
    val mustSendSMSToApplicant: Long? = null,
    val mustAttachResultsFile: Long? = null,
    val mustConfirm: Long? = null,
    val processComments: String? = null,
    val officerSMSTemplate: Any? = null,
    val officerZaloTemplate: Any? = null,
    val officerEmailTemplate: Any? = null,
    val citizenSMSTemplate: Any? = null,
    val citizenZaloTemplate: Any? = null,
    val citizenEmailTemplate: Any? = null,
    val form: Any? = null,
    val status: Any? = null,
    val automaticTaskTransfer: Long? = null,
    val automaticTaskTransferArray: List<Any?>? = null,
    val automaticTaskTransferVariable: Any? = null,
    val automaticTaskTransferString: String? = null,
    val canApprovalResultPetition: Long? = null,
    val canStopProcedureHandlingPetition: Long? = null,
    val canSendSMSPetition: Long? = null,
    val canSendEmailPetition: Long? = null,
    val canSendNotiOnAppCitizen: Long? = null,
    val mustUpdateResultPetition: Long? = null,
    val mustApprovalResultPetition: Long? = null,
    val mustPublicReflectPetition: Long? = null,
    val mustPublicResultPetition: Long? = null,
    val mustAttachResultFilePetition: Long? = null,
    val mustSendSMSToCitizenPetition: Long? = null,
    val officerEmailTemplatePetition: Any? = null,
    val citizenEmailTemplatePetition: Any? = null,
    val citizenNotiTemplatePetition: Any? = null
)
