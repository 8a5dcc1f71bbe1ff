/*
 * Represents one entry of a petition's history: who acted, when, and a list of field changes. A
 * numeric type picks the string resource that describes the entry. Only affectedDateStr has an
 * explicit JSON name.
 */
package vn.briveren.digo.citizens.model.petition.history

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.R
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.utils.changeDateFormat

data class History(
        var groupId: Int?,
        var itemId: String?,
        @Expose
        @SerializedName("affectedDate")
        var affectedDateStr: String?,
        var user: InfoUser?,
        var action: List<Action>,
        var type: Int?
) {
    companion object {
        val TYPE_THEM = 4
        val TYPE_BINH_LUAN = 1
        val TYPE_CHUYEN_BUOC = 2
        val TYPE_THAY_DOI = 3
        val TYPE_XOA = 5
    }

    /**
     * Takes the new value of the first action only. An empty list or a null newValue both yield an
     * empty string.
     */
    val newAction: String get() = (if (action.isNullOrEmpty()) "" else action[0].newValue) ?: ""

    val newAffectedDate: String get() = affectedDateStr ?: ""

    /**
     * Returns null when no date is set. Otherwise the timestamp is reformatted from the ISO-style
     * pattern to day/month/year hour:minute, with GMT passed as the time zone.
     */
    fun getAffectedDate(): String? {
        return if (affectedDateStr == null) {
            null
        } else {
            val timezone = TimeZone.getTimeZone("GMT")
            affectedDateStr?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy HH:mm", timezone)
        }
    }

    /**
     * Maps type to a string resource id. A null or unknown type falls back to
     * R.string.text_string_empty.
     */
    val typeDescID: Int
        get() = when (type) {
            TYPE_THEM -> R.string.da_them_moi
            TYPE_BINH_LUAN -> R.string.da_binh_luan
            TYPE_CHUYEN_BUOC -> R.string.da_chuyen_buoc
            TYPE_THAY_DOI -> R.string.da_thay_doi
            TYPE_XOA -> R.string.da_xoa
            else -> R.string.text_string_empty
        }

}
