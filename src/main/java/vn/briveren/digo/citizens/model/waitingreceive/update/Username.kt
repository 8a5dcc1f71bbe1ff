/*
 * Wraps one login name so that it can travel in a Parcel. The parcel carries only value, as one
 * string, and createFromParcel reads it back, so writeToParcel and the CREATOR companion must
 * change together.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import android.os.Parcel
import android.os.Parcelable

/**
 * One login name of an account (a phone number or an e-mail address).
 */
class Username(
    val value: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Username> {
        override fun createFromParcel(parcel: Parcel): Username {
            return Username(parcel.readString())
        }

        override fun newArray(size: Int): Array<Username?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(value)
    }
}
