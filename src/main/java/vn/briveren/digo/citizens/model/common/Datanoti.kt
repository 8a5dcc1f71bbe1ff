/*
 * Notification payload of title, body and action type, mapped from JSON through Gson's field
 * annotations and passed between Android components as a Parcelable. writeToParcel and
 * createFromParcel must stay in the same field order, since parcels carry no field names.
 */
package vn.briveren.digo.citizens.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Datanoti (
    @Expose
    @SerializedName("title")
    val title: String,

    @Expose
    @SerializedName("body")
    val body: String,

    @Expose
    @SerializedName("actionType")
    val actionType: String
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(actionType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Datanoti> {
        /**
         * The three strings are read back in write order; a null string makes the !! operator
         * throw instead of building the object.
         */
        override fun createFromParcel(parcel: Parcel): Datanoti {
            return Datanoti(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Datanoti?> {
            return arrayOfNulls(size)
        }
    }
}
