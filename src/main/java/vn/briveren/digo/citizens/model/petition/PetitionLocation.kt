package vn.briveren.digo.citizens.model.petition

import android.os.Parcel
import android.os.Parcelable

/**
 * Where a petition's event took place: the point picked on the map or found by GPS, and its
 * address. Passed between screens as a Parcelable.
 */
class PetitionLocation(var latitude: Double, var longitude: Double, var fullAddress: String?) :
    Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PetitionLocation> {
        override fun createFromParcel(parcel: Parcel): PetitionLocation {
            return PetitionLocation(parcel.readDouble(), parcel.readDouble(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PetitionLocation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(fullAddress)
    }
}
