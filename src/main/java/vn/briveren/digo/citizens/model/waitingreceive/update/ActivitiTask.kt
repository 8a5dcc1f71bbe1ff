/*
 * Parcelable value that pairs a task id with a status string.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import android.os.Parcel
import android.os.Parcelable

data class ActivitiTask(
    val id: String,
    val status: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<ActivitiTask> {
        override fun createFromParcel(parcel: Parcel): ActivitiTask {
            // Reads id and then status, the same order writeToParcel uses. If the parcel returns a
            // null string, the !! throws.
            return ActivitiTask(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<ActivitiTask?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(status)
    }

    override fun describeContents(): Int {
        return 0
    }
}
