/*
 * Carries one comment on a petition task as Gson reads it: author, group and item ids, text and
 * two raw timestamps. Its getters reformat those timestamps, read as GMT, for display.
 */
package vn.briveren.digo.citizens.model.newpetition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.model.account.InfoUser
import vn.briveren.digo.citizens.utils.changeDateFormat

/**
 * Every field is var, so a comment can be edited in place after parsing.
 */
class PetitionTaskComment (
    var id: String,
    var groupId: Int,
    var itemId: String,
    var user: InfoUser,
    var content: String?,

    @Expose
    @SerializedName("createdDate")
    var createdDateStr: String,

    @Expose
    @SerializedName("updatedDate")
    var updatedDateStr: String?) {

    // Gson may still leave createdDateStr null, so the null-safe call stays
    fun getCreatedDate() = createdDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy HH:mm",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )

    /**
     * Unlike getCreatedDate, this keeps only day, month and year, and gives null when
     * updatedDateStr is null.
     */
    fun getUpdatedDate() = updatedDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )
}
