/*
 * Holds the id, username and full name of a petition's reporter as read from JSON by Gson. As a
 * Parcelable, Android can pass it between components. The write and read methods must keep the
 * same field order.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Reporter(@Expose
                    @SerializedName("id")
                    var id: String? = null, @Expose
                    @SerializedName("username")
                    var username: String? = null,
                    @Expose
                    @SerializedName("fullname")
                    private var fullname: String? = null) : Parcelable {

    /**
     * Returns an empty string in place of a null username, so callers can show it without a null
     * check.
     */
    fun getUserName(): String {
        return username ?: ""
    }

    fun getFullName(): String {
        return fullname ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the three strings in the order id, username, fullname. createFromParcel reads them
     * back in that same order, so changing one side alone shifts every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(username)
        parcel.writeString(fullname)
    }

    companion object CREATOR : Parcelable.Creator<Reporter> {
        override fun createFromParcel(parcel: Parcel): Reporter {
            return Reporter(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<Reporter?> {
            return arrayOfNulls(size)
        }
    }
}
