/*
 * Writes an id and a list of Username entries to an Android Parcel and rebuilds an Account from
 * one, field by field in the same order. Each Username is written through its own writeToParcel
 * and read back through Username.CREATOR.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import android.os.Parcel
import android.os.Parcelable

class Account(
    val id: String,
    val username: List<Username>
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Account> {
        override fun createFromParcel(parcel: Parcel): Account {
            val id = parcel.readString()!!
            // The count that writeToParcel writes tells how many Username entries follow. For
            // example, a count of 2 reads two entries, and a count of 0 gives an empty list.
            val size = parcel.readInt()
            val usernames = ArrayList<Username>(size)
            for (i in 0 until size) {
                usernames.add(Username.CREATOR.createFromParcel(parcel))
            }
            return Account(id, usernames)
        }

        override fun newArray(size: Int): Array<Account?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(username.size)
        username.forEach {
            it.writeToParcel(parcel, flags)
        }
    }
}
