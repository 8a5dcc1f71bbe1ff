/*
 * Holds a petition's result: its content, an optional date, an agency and three flags. It turns
 * the date and the public and approved flags into display strings.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

import vn.briveren.digo.citizens.utils.changeDateFormat

data class PetitionResult(
    val content: String,
    @SerializedName("date")
    @Expose
    val dateStr: String?, //date
    val agency: Agency?,
    val isPublic: Boolean,
    val approved: Boolean,
    val sendSms: Boolean
) {
    /**
     * Returns an empty string when there is no date. Otherwise it passes the input and output
     * patterns and the GMT zone to changeDateFormat.
     */
    fun getDateDMY(): String {
        if (dateStr == null) return ""
        val timeZone = TimeZone.getTimeZone("GMT")
        return dateStr.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy", timeZone)
    }

    fun getDataPublicDesc(): String {
        return if (isPublic) "Đã công khai" else "Chưa công khai"
    }

    fun getDataApproved(): String? {
        return if (approved) "Đã phê duyệt" else "Chưa phê duyệt"
    }
}
