/*
 * Parcelable agency record; @Parcelize generates the Parcel code and needs each NameXXX to be
 * parcelable.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AgencyXXX(
    val code: String,
    val id: String,
    val name: List<NameXXX>
):Parcelable
