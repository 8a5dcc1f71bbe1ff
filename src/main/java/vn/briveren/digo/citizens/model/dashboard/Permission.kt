/*
 * Holds one permission code, mapped by Gson from JSON "code" and possibly null.
 */
package vn.briveren.digo.citizens.model.dashboard

import com.google.gson.annotations.SerializedName

data class Permission(
    @SerializedName("code")
    val code: String? = null
)
