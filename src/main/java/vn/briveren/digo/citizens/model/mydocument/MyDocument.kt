package vn.briveren.digo.citizens.model.mydocument

import com.google.gson.annotations.SerializedName

/**
 * An [MyDocument] DTO
 * @property [MyDocument.id] id of dossier
 * @property [MyDocument.dossierStatus] status of dossier
 * @property [MyDocument.applicant] info of applicant
 * @property [MyDocument.agency] info of agency
 * @property [MyDocument.procedure] info of create procedure
 * @property [MyDocument.returnedDate] time when return document
 * */
data class MyDocument(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("dossierStatus")
    val dossierStatus: BasicItem? = null,
    @SerializedName("applicant")
    val applicant: Applicant? = null,
    @SerializedName("agency")
    val agency: BasicItem? = null,
    @SerializedName("procedure")
    val procedure: BasicItem? = null,
    @SerializedName("returnedDate")
    val returnedDate: String? = null,
    @SerializedName("code")
    val code: String? = null,
    val itemType: Int = ITEM_NORMAL
) {
    /**
     * ITEM_NORMAL is the itemType default, so a document built without an explicit type is treated
     * as a normal item.
     */
    companion object {
        const val ITEM_NORMAL = 1
    }

    /**
     * Applicant is nested here, so it is a separate type from MyDocumentDetail.Applicant even
     * though both carry only id and name.
     */
    data class Applicant(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null
    )
}
