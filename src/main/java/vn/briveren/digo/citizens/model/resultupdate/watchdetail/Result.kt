/*
 * Mutable Gson-mapped model whose fields are all nullable and start as null. The fluent with*
 * setters assign a field and return this same instance, so calls chain to build one object before
 * serialization.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.briveren.digo.citizens.model.statistic.petitionlist.AgencyX

class Result {
    @SerializedName("agency")
    @Expose
    var agency: AgencyX? = null

    @SerializedName("approved")
    @Expose
    var approved: Boolean? = null

    @SerializedName("content")
    @Expose
    var content: String? = null

    @SerializedName("date")
    @Expose
    var date: String? = null

    @SerializedName("isPublic")
    @Expose
    var isPublic: Boolean? = null

    @SerializedName("sendSms")
    @Expose
    var sendSms: Boolean? = null

    /**
     * This mutates in place rather than copying, so
     * Result().withApproved(true).withIsPublic(false) sets both fields on one object.
     */
    fun withAgency(agency: AgencyX?): Result {
        this.agency = agency
        return this
    }

    fun withApproved(approved: Boolean?): Result {
        this.approved = approved
        return this
    }

    fun withContent(content: String?): Result {
        this.content = content
        return this
    }

    fun withDate(date: String?): Result {
        this.date = date
        return this
    }

    fun withIsPublic(isPublic: Boolean?): Result {
        this.isPublic = isPublic
        return this
    }

    fun withSendSms(sendSms: Boolean?): Result {
        this.sendSms = sendSms
        return this
    }
}
