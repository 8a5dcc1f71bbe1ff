package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

/**
 * The name field holds a list of entries, each tagged with a languageId.
 */
data class DossierReceivingKind(
    val id: String,

    val name: List<Name>
)
