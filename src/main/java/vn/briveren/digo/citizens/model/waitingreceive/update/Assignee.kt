/*
 * Parcelable value that holds an Account plus a full name and an id. It nests the Account in the
 * parcel by calling the Account's own read and write code.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import android.os.Parcel
import android.os.Parcelable

class Assignee(
    val account: Account,
    val fullname: String,
    val id: String
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<Assignee> {
        override fun createFromParcel(parcel: Parcel): Assignee {
            // The Account must be read first because writeToParcel writes it before fullname and
            // id. Changing either order misaligns every later field.
            val account = Account.CREATOR.createFromParcel(parcel)
            val fullname = parcel.readString()!!
            val id = parcel.readString()!!
            return Assignee(account, fullname, id)
        }

        override fun newArray(size: Int): Array<Assignee?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        account.writeToParcel(parcel, flags)
        parcel.writeString(fullname)
        parcel.writeString(id)
    }
}
