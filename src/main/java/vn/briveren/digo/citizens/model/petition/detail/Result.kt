/*
 * Models a result entry with text content, a date string and an optional agency. It is parsed from
 * JSON via Gson and passed between Android components as a Parcelable.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Result(
        @Expose
        @SerializedName("content")
        var content: String? = null,
        @Expose
        @SerializedName("date")
        var date: String? = null,
        @Expose
        @SerializedName("agency")
        var agency: Agency? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(date)
        // A leading int flag marks whether an agency follows. 0 means null and nothing more is
        // written, while 1 means the agency's own fields come next.
        if (agency == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            agency?.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Result> {
        override fun createFromParcel(parcel: Parcel): Result {
            // Reads fields in write order. For the agency, a flag of 0 gives null; otherwise
            // Agency.CREATOR reads the nested fields from the same parcel position.
            return Result(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt().let { if (it == 0) null else Agency.CREATOR.createFromParcel(parcel) })
        }

        override fun newArray(size: Int): Array<Result?> {
            return arrayOfNulls(size)
        }
    }

}
