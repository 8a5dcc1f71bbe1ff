/*
 * Holds one bill entry that can be cloned and passed between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order. Only
 * isBillSelected can change after construction.
 */
package vn.briveren.digo.citizens.model.electricitywater

import android.os.Parcel
import android.os.Parcelable
import vn.briveren.digo.citizens.utils.formatMoney

data class Bill constructor(
    val id: String,
    val month: Int,
    val consume: String,
    var isBillSelected: Boolean = false,
    val consumedAmount: Int,
    val paid: Boolean,
    val paymentAmount: Double,
    val year: Int,
) : Parcelable, Cloneable {
    /**
     * Recomputed from paymentAmount by formatMoney on every access, so it is never stored or
     * written to the parcel.
     */
    val paymentMoney: String
        get() = paymentAmount.formatMoney(paymentAmount)

    /**
     * Object.clone makes a shallow field copy, so the copy's isBillSelected can be toggled without
     * touching the original.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Booleans go in as 1 or 0. Changing this order without changing createFromParcel would shift
     * values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(month)
        parcel.writeString(consume)
        parcel.writeInt(if (isBillSelected) 1 else 0)
        parcel.writeInt(consumedAmount)
        parcel.writeInt(if (paid) 1 else 0)
        parcel.writeDouble(paymentAmount)
        parcel.writeInt(year)
    }

    companion object CREATOR : Parcelable.Creator<Bill> {
        /**
         * Any nonzero int becomes true, and the non-null string reads assume writeToParcel always
         * wrote a string.
         */
        override fun createFromParcel(parcel: Parcel): Bill {
            return Bill(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readDouble(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<Bill?> {
            return arrayOfNulls(size)
        }
    }
}
