/*
 * Holds one petition search result as parsed by Gson, with the JSON field createdDate mapped to
 * createdDateStr, and derives display values from it for the UI. Attachments are split into image
 * and non-image lists using each file's isImageFile check. The created-date string is reformatted
 * into three display patterns, always with the GMT zone. The reporter name also depends on
 * app-wide state: the deployment configuration and the account permissions held by
 * CitizensApp.instance.
 */
package vn.briveren.digo.citizens.model.newpetition

import android.view.View

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

import vn.briveren.digo.citizens.CitizensApp
import vn.briveren.digo.citizens.model.dashboard.Tag
import vn.briveren.digo.citizens.model.petition.Reporter
import vn.briveren.digo.citizens.model.petition.detail.Agency
import vn.briveren.digo.citizens.module.allpetition.model.CurrentTasks
import vn.briveren.digo.citizens.module.allpetition.model.TakePlaceAt
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Task
import vn.briveren.digo.citizens.utils.changeDateFormat

class PetitionSearchResultEntry(
        val num: Int,
        val id: String,
        val title: String,
        val code: String,
        val tag: Tag,
        val reporter: Reporter,
        @Expose @SerializedName(value = "createdDate")
        val createdDateStr: String?,
        val takePlaceAt: TakePlaceAt?,
        val agency: Agency,
        val status: Int,
        val file: List<PetitionSearchResultEntryFile>,
        val statusDescription: String,
        val processInstanceId: String,
        val task: List<Task>,
        val progress: Int,
        val dueDate: String,
        val currentTask: List<CurrentTasks>?,
        val reschedule: Boolean?,
        val isAnonymous: Boolean
) {
    fun getImageAttachments(): ArrayList<PetitionSearchResultEntryFile> {
        // Builds a fresh list on every call and keeps the order of file; it is empty when file is
        // empty.
        val imageAttachments = ArrayList<PetitionSearchResultEntryFile>()
        for (attachment in this.file) {
            if (attachment.isImageFile()) {
                imageAttachments.add(attachment)
            }
        }

        return imageAttachments
    }

    fun getNonImageAttachments(): ArrayList<PetitionSearchResultEntryFile> {
        // Complement of getImageAttachments, so the two lists together partition file; a file with
        // a null name lands here.
        val nonImageAttachments = ArrayList<PetitionSearchResultEntryFile>()
        for (attachment in this.file) {
            if (!attachment.isImageFile()) {
                nonImageAttachments.add(attachment)
            }
        }

        return nonImageAttachments
    }

    fun getCreatedAt(): String? {
        // Gives null when createdDateStr is null; otherwise changeDateFormat converts it to
        // day/month/year with hours and minutes, in GMT.
        return this.createdDateStr?.let { it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy HH:mm", TimeZone.getTimeZone("GMT")) }
    }

    fun getCreatedDate(): String? {
        // Same source pattern and zone as getCreatedAt, but the output keeps only the date.
        return this.createdDateStr?.let { it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy", TimeZone.getTimeZone("GMT")) }
    }

    /**
     * Counts every attachment, not just images, so a petition with only documents still shows the
     * view.
     */
    fun getImageVisibility() = if (file.isNotEmpty()) View.VISIBLE else View.GONE

    /**
     * Gives an empty string when takePlaceAt or its fullAddress is null.
     */
    fun displayDiaDiem() = this.takePlaceAt?.fullAddress ?: ""
    fun displayChuyenMuc() = this.tag.name
    fun displaySDT(): String = this.reporter.phone ?: ""
    fun displayCreatedDate(): String? =
        this.createdDateStr?.let {
            // Same conversion as getCreatedAt, except that a quoted literal word sits between the
            // date and the time.
            it.changeDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                "dd/MM/yyyy 'lúc' HH:mm",
                TimeZone.getTimeZone("GMT")
            )
        }

    fun getProgressDesc(): String {
        // Only progress codes 0, 3, 6 and 9 have labels; any other value, for example 1, gives an
        // empty string.
        when(progress) {
            0 -> return "Chưa đến hạn"
            3 -> return "Hẹn xử lý"
            6 -> return "Trễ hẹn"
            9 -> return "Trễ hạn"
            else -> return ""
        }
    }

    // The name of an anonymous reporter is hidden unless the deployment shows it
    // or the current account is both petition admin and petition accepter.
    fun getReporterName(): String {
        val anonymousPetitionInfoShowed = CitizensApp.instance.configDeploy?.configuration?.env?.anonymousPetitionInfoShowed!!
        // The middle clause reduces to !isAnonymous, so a reporter who is not anonymous is always
        // shown. The trailing ?: only turns a null fullname into an empty string, because the
        // placeholder is never null.
        return (if (anonymousPetitionInfoShowed || (!anonymousPetitionInfoShowed && !isAnonymous)
            || (CitizensApp.instance.permissionAccount!!.contains("petitionAdmin")
                    && CitizensApp.instance.permissionAccount!!.contains("petitionAccepter"))
        ) reporter.fullname
        else "Người dân (bảo mật thông tin)") ?: ""
    }
}
