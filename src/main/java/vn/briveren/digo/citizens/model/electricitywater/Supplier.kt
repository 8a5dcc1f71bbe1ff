/*
 * Supplier record with a name and an image string, made Parcelable by hand so it can be written to
 * and rebuilt from a Parcel.
 */
package vn.briveren.digo.citizens.model.electricitywater

import android.os.Parcel
import android.os.Parcelable

data class Supplier (
    val name: String,
    val image: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Supplier> {
        override fun createFromParcel(parcel: Parcel): Supplier {
            // Reads the two strings in the same order writeToParcel wrote them, and !! throws if
            // either comes back null.
            return Supplier(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Supplier?> {
            return arrayOfNulls(size)
        }
    }
}
