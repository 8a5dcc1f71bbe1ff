/*
 * Carries a fixed set of integer can and must fields plus a processComments string, all read-only
 * and non-null.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * Each field is an Int rather than a Boolean, and nothing here fixes which numbers a caller should
 * treat as set or unset.
 */
data class Variable(
    val canCancelDosssier: Int,
    val canChoiceNextStep: Int,
    val canDeleteDossier: Int,
    val canIncreaseDue: Int,
    val canPaused: Int,
    val canPrintDossiersCostReport: Int,
    val canPrintReceiptTicket: Int,
    val canResendDossierToPriviousStep: Int,
    val canUpdateApplicant: Int,
    val canUpdateDossierComp: Int,
    val canUpdateDosssierDetail: Int,
    val canUploadResult: Int,
    val canUseDigitalSign: Int,
    val mustAttachResultsFile: Int,
    val mustChooseAssignee: Int,
    val mustConfirm: Int,
    val mustPublishInvoice: Int,
    val mustRatingOfficials: Int,
    val mustSendSMSToApplicant: Int,
    val processComments: String
)
