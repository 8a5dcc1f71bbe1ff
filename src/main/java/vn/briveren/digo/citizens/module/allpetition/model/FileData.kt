/*
 * Passes a file's id, name, integer groups and raw update timestamp through an Android Parcel, and
 * derives a day/month/year display date from that timestamp.
 */
package vn.briveren.digo.citizens.module.allpetition.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.TimeZone

import vn.briveren.digo.citizens.utils.changeDateFormat

class FileData (
    val id: String,
    val name: String,
    val group: List<Int>,
    @Expose @SerializedName("updatedDate")
    val updatedDateStr: String
) : Parcelable {
    /**
     * Reformats the raw timestamp from the ISO-style pattern to day/month/year using GMT, e.g.
     * 2021-03-05T10:00:00.000+0000 becomes 05/03/2021.
     */
    val updatedDate: String?
        get() = updatedDateStr?.let {
            val timeZone = TimeZone.getTimeZone("GMT")
            it.changeDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd/MM/yyyy", timeZone)
        }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileData> = object : Parcelable.Creator<FileData> {
            // Reads fields in the exact order writeToParcel writes them; any mismatch would shift
            // every later read.
            override fun createFromParcel(parcel: Parcel): FileData =
                FileData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    ArrayList<Int>().apply {
                        val size = parcel.readInt()
                        for (i in 0 until size) {
                            add(parcel.readInt())
                        }
                    },
                    parcel.readString()!!
                )

            override fun newArray(size: Int): Array<FileData?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(name)
        // The count prefix tells createFromParcel how many ints to read back; a count of zero
        // gives an empty list.
        out.writeInt(group.size)
        group.forEach { out.writeInt(it) }
        out.writeString(updatedDateStr)
    }
}
