/*
 * Holds the reporter of a petition as a Gson-mapped bean: each field is read and written under the
 * JSON key in its @SerializedName, and @Expose marks it for a Gson set to honour that annotation.
 * All seven with* setters assign one field and return the same instance, so calls chain, as in
 * Reporter().withId(a).withPhone(b), and fields never set stay null.
 */
package vn.briveren.digo.citizens.model.petition

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The citizen who reports a petition: read from search results, and filled through chained with*
 * calls when a new petition is sent.
 */
class Reporter {
    @SerializedName("id")
    @Expose
    var id: String? = null

    @SerializedName("username")
    @Expose
    var username: String? = null

    @SerializedName("phone")
    @Expose
    var phone: String? = null

    @SerializedName("fullname")
    @Expose
    var fullname: String? = null

    @SerializedName("identityId")
    @Expose
    var identityId: String? = null

    @SerializedName("address")
    @Expose
    var address: AddressReporter? = null

    /**
     * type is a nullable Int, so a missing JSON number stays null rather than 0.
     */
    @SerializedName("type")
    @Expose
    var type: Int? = null

    fun withId(id: String?): Reporter {
        this.id = id
        return this
    }

    fun withUsername(username: String?): Reporter {
        this.username = username
        return this
    }

    fun withPhone(phone: String?): Reporter {
        this.phone = phone
        return this
    }

    fun withFullname(fullname: String?): Reporter {
        this.fullname = fullname
        return this
    }

    fun withIdentityId(identityId: String?): Reporter {
        this.identityId = identityId
        return this
    }

    fun withAddress(address: AddressReporter?): Reporter {
        this.address = address
        return this
    }

    fun withType(type: Int?): Reporter {
        this.type = type
        return this
    }
}
