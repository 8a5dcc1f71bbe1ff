/*
 * Location that Android can pass through a Parcel by writing latitude, longitude and fullAddress
 * as three strings in that order.
 */
package vn.briveren.digo.citizens.model.petition

import android.os.Parcel
import android.os.Parcelable

class PetitionLocationList(var latitude: String?, var longitude: String?, var fullAddress: String) :
    Parcelable {
    override fun describeContents(): Int {
        // Returns 0 because no file descriptors are inside.
        return 0
    }
    companion object CREATOR: Parcelable.Creator<PetitionLocationList> {
        override fun createFromParcel(parcel: Parcel): PetitionLocationList {
            // Reads in the same order writeToParcel writes, and throws if the third string is
            // null, since fullAddress is non-null.
            return PetitionLocationList(parcel.readString(), parcel.readString(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PetitionLocationList?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(fullAddress)
    }
}
