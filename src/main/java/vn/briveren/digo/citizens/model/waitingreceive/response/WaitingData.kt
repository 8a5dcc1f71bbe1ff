/*
 * Holds a record deserialized by Gson, keeping the raw creation timestamp as a string. Two
 * computed properties derive display strings from it. They are recomputed on every read, because
 * each call hands the raw string, a source pattern and the GMT zone to changeDateFormat. They
 * differ only in the output pattern: one keeps the time and the other keeps the date alone.
 */
package vn.briveren.digo.citizens.model.waitingreceive.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

import vn.briveren.digo.citizens.model.newpetition.PetitionSearchResultEntryFile
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.utils.changeDateFormat

/**
 * createdDateStr is bound to the JSON key createdDate, which leaves the name createdDate free for
 * the formatted getter below.
 */
data class WaitingData(
    val code: String,
    @SerializedName("createdDate")
    @Expose
    val createdDateStr: String?,
    val description: String,
    val file: List<PetitionSearchResultEntryFile>,
    val id: String,
    val isAnonymous: String,
    val isSendToUbmttq: Boolean,
    val num: Int,
    val progress: Int,
    val receptionMethod: ReceptionMethod,
    val reporter: Reporter,
    val spam: Int,
    val status: Int,
    val statusDescription: String,
    val tag: Tag,
    val takePlaceAt: TakePlaceAt,
    val task: List<Task>,
    val title: String,
    val typeRequest: String,
    val typeRequestName: String
) {
    val createdAt: String?
        get() {
            // A missing or null raw timestamp yields null without calling the formatter.
            if (createdDateStr == null) return null
            val timeZone = TimeZone.getTimeZone("GMT")
            // With these patterns, a raw value such as 2021-03-05T14:07:00.000+0000 becomes
            // 05/03/2021 14:07.
            return createdDateStr.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MM/yyyy HH:mm",
                timeZone
            )
        }

    val createdDate: String?
        get() {
            if (createdDateStr == null) return null
            val timeZone = TimeZone.getTimeZone("GMT")
            // This is the same conversion as createdAt minus the time, so the example above gives
            // 05/03/2021.
            return createdDateStr.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MM/yyyy",
                timeZone
            )
        }

}
