/*
 * Holds one entry of a waiting-to-receive search result as read by Gson, keeping the creation time
 * as the raw string under the JSON key createdDate. Helper methods derive display values from the
 * stored fields: formatted dates, the image subset of the attachments, and reporter details that
 * are masked for anonymous entries unless an app-wide setting allows showing them.
 */
package vn.briveren.digo.citizens.model.waitingreceive

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.model.waitingreceive.response.ReceptionMethod
import vn.briveren.digo.citizens.model.waitingreceive.response.Reporter
import vn.briveren.digo.citizens.model.waitingreceive.response.Tag
import vn.briveren.digo.citizens.model.waitingreceive.response.TakePlaceAt
import vn.briveren.digo.citizens.module.allpetition.model.detailpetition.File
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.utils.changeDateFormat

/**
 * Only createdDateStr has an explicit serialized name; the other properties depend on their own
 * names matching the JSON keys.
 */
class WaitingReceiveSearchResultEntry(val code: String,
                                      @SerializedName("createdDate")
                                      @Expose
                                      val createdDateStr: String?,
                                      val description: String,
                                      val file: ArrayList<File>,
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
                                      val typeRequest: String, val typeRequestName: String) {
    /**
     * The safe call gives null when createdDateStr is null; otherwise text such as
     * 2021-03-05T14:30:00.000+0000 is parsed as GMT and re-emitted in day/month/year hours:minutes
     * form.
     */
    fun getCreatedAt() = createdDateStr?.changeDateFormat(
            convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            convertTo = "dd/MM/yyyy HH:mm",
            fromTimeZone = TimeZone.getTimeZone("GMT"))

    /**
     * Uses the same parsing as getCreatedAt but keeps only the dd/MM/yyyy date part.
     */
    fun getCreatedDate() = createdDateStr?.changeDateFormat(
            convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            convertTo = "dd/MM/yyyy",
            fromTimeZone = TimeZone.getTimeZone("GMT"))

    /**
     * Builds a new list on each call and keeps the attachment order; an empty file list gives an
     * empty result.
     */
    fun getImageAttachments() = ArrayList<File>().apply {
        file.forEach {
            if (it.isImageFile())
                add(it)
        }
    }

    /**
     * Only the exact string "true" counts as anonymous, so any other value shows the real name.
     * The app-wide flag is read on every call.
     */
    fun getReporterFullName(): String = if (isAnonymous == "true") {
        if (CitizensApp.getInstance().getIsShowAnonymousReporter()) {
            reporter.fullname
        } else {
            "Ẩn danh"
        }
    } else {
        reporter.fullname
    }

    /**
     * Mirrors getReporterFullName for the phone, with the same masking label.
     */
    fun getReporterPhone(): String = if (isAnonymous == "true") {
        if (CitizensApp.getInstance().getIsShowAnonymousReporter()) {
            reporter.phone
        } else {
            "Ẩn danh"
        }
    } else {
        reporter.phone
    }
}
