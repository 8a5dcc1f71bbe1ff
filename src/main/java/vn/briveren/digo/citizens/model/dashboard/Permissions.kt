/*
 * Wraps a single nullable Permission, read by Gson from the JSON key "permission".
 */
package vn.briveren.digo.citizens.model.dashboard

import com.google.gson.annotations.SerializedName

data class Permissions(
    @SerializedName("permission")
    val permission: Permission? = null
)
