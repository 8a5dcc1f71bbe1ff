/*
 * Describes an attached file with its id, name, group numbers and update date, and flattens it
 * into a Parcel and back.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class File(
    @Expose
    @SerializedName("id")
    var id: String,

    @Expose
    @SerializedName("name")
    var filename: String,

    @Expose
    @SerializedName("group")
    var group: List<Int>,
    @Expose
    @SerializedName("updateDate")
    var updatedDate: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(filename)
        // The group list is written as a count followed by each value, so the reader knows how
        // many ints to consume; an empty list writes just 0.
        writeInt(group.size)
        group.forEach { writeInt(it) }
        writeString(updatedDate)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<File> {
            // Fields are read back in write order: id, name, the count-prefixed groups, then the
            // update date.
            override fun createFromParcel(parcel: Parcel) = with(parcel) {
                File(
                    readString(),
                    readString(),
                    readInt().let { size ->
                        ArrayList<Int>(size).apply {
                            (0 until size).forEach { add(parcel.readInt()) }
                        }
                    },
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<File>(size)
        }
    }
}
