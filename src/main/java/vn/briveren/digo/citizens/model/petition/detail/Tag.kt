/*
 * Carries a petition category between screens as a Parcelable, and from JSON through Gson; both
 * fields default to null. The parcel holds just two strings, so any field added to the class must
 * be written in writeToParcel and read at the same position in createFromParcel, or later reads
 * shift. newArray returns an array filled with nulls.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The category of a petition.
 */
data class Tag(
    @Expose
    @SerializedName("id")
    var id: String? = null,
    @Expose
    @SerializedName("name")
    var name: String? = null
) : Parcelable {
    /**
     * Written in declaration order; CREATOR reads id then name back in the same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        writeString(name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = object : Parcelable.Creator<Tag> {
            override fun createFromParcel(parcel: Parcel): Tag = with(parcel) {
                Tag(
                    readString(),
                    readString()
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<Tag>(size)
        }
    }
}
