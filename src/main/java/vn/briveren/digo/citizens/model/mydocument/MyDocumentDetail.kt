package vn.briveren.digo.citizens.model.mydocument

import com.google.gson.annotations.SerializedName
import vn.briveren.digo.citizens.model.documentfee.DocumentFee

/**
 * An [MyDocumentDetail] DTO
 * @property [MyDocumentDetail.id] id of dossier
 * @property [MyDocumentDetail.applyMethod] apply methods
 * @property [MyDocumentDetail.dossierReceivingKind] receiving kind of dossier
 * @property [MyDocumentDetail.dossierStatus] status of dossier
 * @property [MyDocumentDetail.applicant] info of applicant
 * @property [MyDocumentDetail.code] dossier code
 * @property [MyDocumentDetail.procedure] business info
 * @property [MyDocumentDetail.acceptedDate] accept date
 * @property [MyDocumentDetail.appliedDate] applied date
 * @property [MyDocumentDetail.appoimentDate] appointment date
 * @property [MyDocumentDetail.completedDate] complete date
 * @property [MyDocumentDetail.documentFees] document fee list
 * @property [MyDocumentDetail.getTotalAmount] Total fee
 * @property [MyDocumentDetail.getTotalPaid] Total paid
 * @property [MyDocumentDetail.getTotalRemain] Total remain
 * @property [MyDocumentDetail.canDeleteDocument] check dossier can delete
 * */
data class MyDocumentDetail(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("applyMethod")
    val applyMethod: BasicItem? = null,
    @SerializedName("dossierReceivingKind")
    val dossierReceivingKind: BasicItem? = null,
    @SerializedName("dossierStatus")
    val dossierStatus: BasicItem? = null,
    @SerializedName("applicant")
    val applicant: Applicant? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("procedure")
    val procedure: BasicItem? = null,
    @SerializedName("acceptedDate")
    val acceptedDate: String? = null,
    @SerializedName("appliedDate")
    val appliedDate: String? = null,
    @SerializedName("appointmentDate")
    val appoimentDate: String? = null,
    @SerializedName("completedDate")
    val completedDate: String? = null,
    var documentFees: ArrayList<DocumentFee> = arrayListOf()
) {
    /**
     * Applicant is kept separate from MyDocument.Applicant, so converting between the two needs an
     * explicit copy of id and name.
     */
    data class Applicant(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("name")
        val name: String? = null
    )

    fun getTotalAmount(): Int {
        var total = 0
        if (!documentFees.isNullOrEmpty()) {
            for (fee in documentFees) {
                total += fee.amount ?: 0
            }
        }
        return total
    }

    fun getTotalPaid(): Int {
        var total = 0
        if (!documentFees.isNullOrEmpty()) {
            for (fee in documentFees) {
                total += fee.paid ?: 0
            }
        }
        return total
    }

    fun getTotalRemain(): Int {
        return getTotalAmount() - getTotalPaid()
    }

    /**
     * If the status or its id is null, deletion is refused, so a dossier whose status is unknown
     * is never deletable.
     */
    fun canDeleteDocument(): Boolean {
        // only dossiers in status 0 or 1 may be deleted
        return dossierStatus?.id?.let {
            // Only the exact ids 0 and 1 pass. Any other value, such as 2 or -1, returns false.
            it == 0 || it == 1
        } ?: false
    }
}
