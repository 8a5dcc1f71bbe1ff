/*
 * Describes a file attached to a petition for Gson. updatedDate goes out and comes in under the
 * JSON key updateDate, and the other fields use their own names. Each with* setter assigns one
 * field and returns the same instance, so calls chain, and a field never set stays null.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * A file attached to a petition, filled through chained with* calls after an upload.
 */
class File {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("group")
    @Expose
    var group: List<Int>? = null

    @SerializedName("updateDate")
    @Expose
    var updatedDate: String? = null

    fun withId(id: String?): File {
        this.id = id
        return this
    }

    fun withName(name: String?): File {
        this.name = name
        return this
    }

    fun withGroup(group: List<Int>?): File {
        this.group = group
        return this
    }

    fun withUpdatedDate(updatedDate: String?): File {
        this.updatedDate = updatedDate
        return this
    }
}
