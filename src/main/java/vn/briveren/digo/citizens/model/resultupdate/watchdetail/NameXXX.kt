/*
 * Immutable pair of an integer languageId and a string name that can be passed through Android
 * Parcels. The CREATOR reads fields back in the order writeToParcel writes them.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import android.os.Parcel
import android.os.Parcelable

data class NameXXX(
    val languageId: Int,
    val name: String
):Parcelable{
    companion object CREATOR : Parcelable.Creator<NameXXX> {
        override fun createFromParcel(parcel: Parcel): NameXXX {
            // The read order must mirror writeToParcel (int, then string). The !! throws
            // NullPointerException if the parcel holds a null string.
            return NameXXX(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NameXXX?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(languageId)
        dest.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
