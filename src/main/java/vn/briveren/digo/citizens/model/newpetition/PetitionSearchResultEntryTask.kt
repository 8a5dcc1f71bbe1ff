/*
 * Holds one workflow task from a petition search result as Gson reads it: its assignee, candidate
 * lists, process definitions and four raw timestamp strings. The four getters pass those strings
 * through changeDateFormat, reading the server pattern in GMT and giving day/month/year text for
 * display. Only star and available are mutable, so callers can change them in place after parsing.
 */
package vn.briveren.digo.citizens.model.newpetition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ActivitiTask
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.Assignee
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.BpmProcessDefinitionTask
import vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer.ProcessDefinition
import vn.briveren.digo.citizens.utils.changeDateFormat

/**
 * The JSON keys map to the Str properties; a property named dueDate would give a JVM getter
 * getDueDate() that clashes with the function below.
 */
data class PetitionSearchResultEntryTask(
    val id: String,
    val assignee: Assignee,
    val candidateUser: List<Any>,
    val candidateGroup: List<Any>,
    val processDefinition: ProcessDefinition,
    val isCurrent: Int,

    @Expose
    @SerializedName("dueDate")
    val dueDateStr: String,

    @Expose
    @SerializedName("claimDate")
    val claimDateStr: String,

    @Expose
    @SerializedName("createdDate")
    val createdDateStr: String,

    @Expose
    @SerializedName("updatedDate")
    val updatedDateStr: String,

    val activitiTask: ActivitiTask,
    val bpmProcessDefinitionTask: BpmProcessDefinitionTask,
    var star: Int?,
    var available: Boolean = true,
) {

    // Gson may still leave these fields null, so the null-safe calls stay
    fun getDueDate() = dueDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )


    /**
     * Same conversion as getDueDate, applied to claimDateStr; the time of day is dropped.
     */
    fun getClaimDate() = claimDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )

    /**
     * Same pattern and GMT source zone as the other getters, so all four dates on a task print in
     * one style.
     */
    fun getCreatedDate() = createdDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )

    /**
     * Keeps only the day, matching the other three getters rather than the comment class's
     * dated-and-timed output.
     */
    fun getUpdatedDate() = updatedDateStr?.changeDateFormat(
        convertFrom = "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        convertTo = "dd/MM/yyyy",
        fromTimeZone = TimeZone.getTimeZone("GMT")
    )

}
