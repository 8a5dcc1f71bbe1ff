/*
 * Wraps a single string value in a parcelable type.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UsernameX(
    val value: String
) : Parcelable
