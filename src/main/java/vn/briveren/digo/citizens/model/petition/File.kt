/*
 * Holds the id, name, group and update date of a petition file. Gson maps each field to the JSON
 * key named in its @SerializedName. Each with* method stores its argument, null included, and
 * returns the same instance, so calls chain.
 */
package vn.briveren.digo.citizens.model.petition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * An uploaded file attached to a petition, filled through chained with* calls.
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
    var group: String? = null

    @SerializedName("updateDate")
    @Expose
    var updateDate: String? = null

    fun withId(id: String?): File {
        this.id = id
        return this
    }

    fun withName(name: String?): File {
        this.name = name
        return this
    }

    fun withGroup(group: String?): File {
        this.group = group
        return this
    }

    fun withUpdateDate(updateDate: String?): File {
        this.updateDate = updateDate
        return this
    }
}
