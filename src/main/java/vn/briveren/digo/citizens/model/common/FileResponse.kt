/*
 * Mutable Gson model for a file record, whose fields all default to null. Keys that are absent
 * from the JSON therefore leave their fields null.
 */
package vn.briveren.digo.citizens.model.common

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FileResponse {
    @SerializedName("filename")
    @Expose
    var filename: String? = null

    @SerializedName("group")
    @Expose
    var group: List<Int>? = null

    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("updatedDate")
    @Expose
    var updatedDate: String? = null
}
