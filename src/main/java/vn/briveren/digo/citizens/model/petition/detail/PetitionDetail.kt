/*
 * Models a petition's detail as received through Gson and exposes display-ready values derived
 * from it. The computed properties turn timestamp strings into dd/MM/yyyy text in GMT. They pick
 * View.VISIBLE or View.GONE depending on whether result fields exist, and fall back to empty
 * strings when data is missing. writeToParcel and CREATOR.createFromParcel must agree field by
 * field: each nullable nested value is preceded by a 0/1 presence flag, and the file list by its
 * length. The class is open, so subclasses can override any derived property.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import android.view.View
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.TimeZone
import vn.briveren.digo.citizens.utils.changeDateFormat

open class PetitionDetail(
    @Expose
    @SerializedName("title")
    var title: String? = null,

    @Expose
    @SerializedName("description")
    var description: String? = null,

    @Expose
    @SerializedName("takePlaceAt")
    var takePlaceAt: TakePlaceAt? = null,

    @Expose
    @SerializedName("takePlaceOn")
    var takePlaceOn: String? = null,

    @Expose
    @SerializedName("status")
    var status: Int? = null,

    @Expose
    @SerializedName("tag")
    var tag: Tag? = null,

    @Expose
    @SerializedName("file")
    var file: List<File>? = null,

    @Expose
    @SerializedName("reporter")
    var reporter: Reporter?,

    @Expose
    @SerializedName("result")
    var result: Result? = null,

    @Expose
    @SerializedName("createdDate")
    var createdDate: String? = null,

    @Expose
    @SerializedName("isPublic")
    var isPublic: String? = null,

    @Expose
    @SerializedName("statusDescription")
    val statusDescription: String? = null
) : Parcelable {

    /**
     * Converts createdDate from the millisecond timestamp pattern with a zone offset to
     * day/month/year in GMT; a null createdDate yields an empty string.
     */
    open val createdAt
        get() = createdDate?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd/MM/yyyy",
            TimeZone.getTimeZone("GMT")) ?: ""

    open val happenedAt
        get() = takePlaceOn?.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd/MM/yyyy",
            TimeZone.getTimeZone("GMT")) ?: ""

    /**
     * Shows the agency name view only when result, its agency and that agency's name are all
     * non-null; any null along the chain gives GONE.
     */
    open val visibleAgencyName
        get() = result?.agency?.name?.let { View.VISIBLE } ?: View.GONE
    open val visibleDate
        get() = result?.date?.let { View.VISIBLE } ?: View.GONE

    open val agencyName get() = result?.agency?.name ?: ""

    open val resultDate
        get() = result?.date?.changeDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
            "dd/MM/yyyy", TimeZone.getTimeZone("GMT")
        ) ?: ""

    open val resultContent get() = result?.content ?: ""

    open val reporterName: String
        get() = reporter?.username ?: ""

    // Files in group 3 belong to the feedback result
    open val feedbackResultFile get() = file?.filter { it.group.contains(3) }

    // Files in group 1 are thumbnails
    open val thumbnailIds get() = arrayListOf<String>().apply {
        // Walks every group of every file, so a file listing group 1 twice adds its id twice; a
        // null file list gives an empty list.
        file?.forEach { it.group.forEach { groupID ->
            if (groupID == 1) add(it.id)
        } }
    }

    open val tagNames get() = tag?.name ?: ""

    /**
     * Computes the same value as happenedAt.
     */
    open val timeHappened get() = takePlaceOn?.changeDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
        "dd/MM/yyyy", TimeZone.getTimeZone("GMT")) ?: ""

    open val petitionStatus get() = statusDescription ?: ""

    open val hasResult get() = result != null

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(description)

        // A presence flag of 0 or 1 precedes each nullable nested value, so createFromParcel can
        // tell null apart before reading the object's own fields.
        if (takePlaceAt == null) writeInt(0)
        else {
            writeInt(1)
            takePlaceAt?.writeToParcel(this, flags)
        }

        writeString(takePlaceOn)

        // Status uses the same flag followed by the int itself, since a plain int cannot carry
        // null.
        if (status == null) writeInt(0)
        else {
            writeInt(1)
            status?.let { writeInt(it) }
        }

        if (tag == null) writeInt(0)
        else {
            writeInt(1)
            tag?.writeToParcel(this, flags)
        }

        if (file == null) writeInt(0)
        else {
            writeInt(1)
            // The list length is written before the elements so the reader can loop that many File
            // reads.
            writeInt(file!!.size)
            file!!.forEach { it.writeToParcel(this, flags) }
        }

        if (reporter == null) writeInt(0)
        else {
            writeInt(1)
            reporter?.writeToParcel(this, flags)
        }

        if (result == null) writeInt(0)
        else {
            writeInt(1)
            result?.writeToParcel(this, flags)
        }

        // The trailing strings go last and must stay in this order, matching the final three
        // readString calls.
        writeString(createdDate)
        writeString(isPublic)
        writeString(statusDescription)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PetitionDetail> = object : Parcelable.Creator<PetitionDetail> {
            // Every read mirrors writeToParcel's order; adding or moving a field on one side
            // without the other shifts all later reads.
            override fun createFromParcel(parcel: Parcel): PetitionDetail = with(parcel) {
                PetitionDetail(
                    readString(),
                    readString(),
                    when (readInt()) {
                        // Flag 0 means null was written; any other value means the nested object
                        // follows.
                        0 -> null
                        else -> TakePlaceAt.CREATOR.createFromParcel(parcel)
                    },
                    readString(),

                    when (readInt()) {
                        0 -> null
                        else -> readInt()
                    },

                    when (readInt()) {
                        0 -> null
                        else -> Tag.CREATOR.createFromParcel(parcel)
                    },

                    when (readInt()) {
                        0 -> null
                        else -> {
                            // Size comes from the count written before the elements; an empty list
                            // round-trips as an empty ArrayList, not null.
                            val size = readInt()
                            ArrayList<File>(size).apply {
                                (0 until size).forEach { _ ->
                                    add(File.CREATOR.createFromParcel(parcel))
                                }
                            }
                        }
                    },

                    when (readInt()) {
                        0 -> null
                        else -> Reporter.CREATOR.createFromParcel(parcel)
                    },

                    when (readInt()) {
                        0 -> null
                        else -> Result.CREATOR.createFromParcel(parcel)
                    },

                    readString(),
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<PetitionDetail>(size)
        }
    }
}
