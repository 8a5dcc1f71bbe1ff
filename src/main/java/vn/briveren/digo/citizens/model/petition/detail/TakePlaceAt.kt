/*
 * Holds a place's latitude, longitude and full address from JSON. It flattens them into a Parcel
 * so the location can travel between Android components, writing each nullable coordinate behind a
 * presence flag.
 */
package vn.briveren.digo.citizens.model.petition.detail

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class TakePlaceAt(@Expose
                       @SerializedName("latitude")
                       var latitude: Double? = null, @Expose
                       @SerializedName("longitude")
                       var longitude: Double? = null,
                       @Expose
                       @SerializedName("fullAddress")
                       var fullAddress: String? = null) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel has no nullable double, so each coordinate is preceded by an int flag: 0 for
        // null, or 1 followed by the double. For example, latitude 21.0 and longitude null write
        // 1, 21.0, 0.
        if (latitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(latitude!!)
        }

        if (longitude == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeDouble(longitude!!)
        }

        parcel.writeString(fullAddress)
    }

    companion object CREATOR : Parcelable.Creator<TakePlaceAt> {
        /**
         * Each readInt consumes a flag and reads a double only when the flag is not 0, mirroring
         * writeToParcel. The address string is read last.
         */
        override fun createFromParcel(parcel: Parcel): TakePlaceAt {
            return TakePlaceAt(
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<TakePlaceAt?> {
            return arrayOfNulls(size)
        }
    }

}
