/*
 * Parcelable holder for an optional AccountX, an optional AgencyXXX, a fullname and an id.
 * writeToParcel and CREATOR.createFromParcel must stay in lockstep. Each writes a presence flag
 * followed by the nested fields for account, then the same for agency, then the two strings.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Shared(
    var account: AccountX?,
    var agency: AgencyXXX?,
    var fullname: String?,
    var id: String?
):Parcelable {
    companion object CREATOR : Parcelable.Creator<Shared> {
        override fun createFromParcel(parcel: Parcel): Shared {
            // Each nested object is preceded by a presence flag (0 = null)
            return Shared(
                if (parcel.readInt() == 0) null else parcelableCreator<AccountX>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<AgencyXXX>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Shared?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // When the flag is 1, the nested fields follow directly. The reader rebuilds them with
        // parcelableCreator<AccountX>(), so AccountX's writeToParcel layout must match its
        // CREATOR.
        if (account == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            account!!.writeToParcel(dest, flags)
        }
        if (agency == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            agency!!.writeToParcel(dest, flags)
        }
        // writeString accepts null, so a null fullname or id round-trips as null without a flag.
        dest.writeString(fullname)
        dest.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
