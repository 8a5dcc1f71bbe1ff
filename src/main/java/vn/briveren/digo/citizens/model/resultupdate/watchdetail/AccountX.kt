/*
 * Parcelable account record; @Parcelize requires each UsernameX in the list to be parcelable too.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AccountX(
    val id: String,
    val username: List<UsernameX>
):Parcelable
