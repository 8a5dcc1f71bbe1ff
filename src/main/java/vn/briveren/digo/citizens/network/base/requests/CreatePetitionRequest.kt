/*
 * Holds the body of a new petition as a mutable object that Gson turns into JSON. Each with* or
 * is* setter assigns one field and returns the same instance, so a caller can build the body in
 * one chain in any order. A field that is never set stays null and, with Gson's default settings,
 * is left out of the JSON. SerializedName gives each JSON key, and Expose marks every field for a
 * Gson that serializes only exposed fields.
 */
package vn.briveren.digo.citizens.network.base.requests

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.briveren.digo.citizens.model.petition.File
import vn.briveren.digo.citizens.model.petition.PetitionLocation
import vn.briveren.digo.citizens.model.petition.PetitionTag
import vn.briveren.digo.citizens.model.petition.Reporter

/**
 * Body of a new citizen petition (POST pe/petition), filled through chained with* calls.
 */
class CreatePetitionRequest {
    @SerializedName("title")
    @Expose
    var title: String? = null

    @SerializedName("description")
    @Expose
    var description: String? = null

    @SerializedName("file")
    @Expose
    var file: List<File>? = null

    @SerializedName("tag")
    @Expose
    var tag: PetitionTag? = null

    @SerializedName("takePlaceAt")
    @Expose
    var takePlaceAt: PetitionLocation? = null

    @SerializedName("reporterLocation")
    @Expose
    var reporterLocation: PetitionLocation? = null

    @SerializedName("reporter")
    @Expose
    var reporter: Reporter? = null

    /**
     * A boxed Boolean, so an unset flag stays null rather than becoming false.
     */
    @SerializedName("isAnonymous")
    @Expose
    var isAnonymous: Boolean? = null

    @SerializedName("isPublic")
    @Expose
    var isPublic: Boolean? = null

    @SerializedName("takePlaceOn")
    @Expose
    var takePlaceOn: String? = null

    @SerializedName("thumbnailId")
    @Expose
    var thumbnailId: String? = null

    /**
     * Returns this and not a copy, so every call in a chain changes the one object.
     */
    fun withTitle(title: String?): CreatePetitionRequest {
        this.title = title
        return this
    }

    fun withDescription(description: String?): CreatePetitionRequest {
        this.description = description
        return this
    }

    /**
     * A null list leaves the field null, and an empty list is kept as an empty array.
     */
    fun withFile(file: List<File>?): CreatePetitionRequest {
        this.file = file
        return this
    }

    fun withTag(tag: PetitionTag?): CreatePetitionRequest {
        this.tag = tag
        return this
    }

    fun withTakePlaceAt(takePlaceAt: PetitionLocation?): CreatePetitionRequest {
        this.takePlaceAt = takePlaceAt
        return this
    }

    fun withReporterLocation(reporterLocation: PetitionLocation?): CreatePetitionRequest {
        this.reporterLocation = reporterLocation
        return this
    }

    fun withReporter(reporter: Reporter?): CreatePetitionRequest {
        this.reporter = reporter
        return this
    }

    /**
     * Takes a non-null Boolean, so once this is called the flag is true or false. The public var
     * can still be set to null directly.
     */
    fun isAnonymous(isAnonymous: Boolean): CreatePetitionRequest {
        this.isAnonymous = isAnonymous
        return this
    }

    fun isPublic(isPublic: Boolean): CreatePetitionRequest {
        this.isPublic = isPublic
        return this
    }

    fun withTakePlaceOn(takePlaceOn: String?): CreatePetitionRequest {
        this.takePlaceOn = takePlaceOn
        return this
    }

    /**
     * A later call overwrites the value from an earlier one, as in every setter here.
     */
    fun withThumbnailId(thumbnailId: String?): CreatePetitionRequest {
        this.thumbnailId = thumbnailId
        return this
    }
}
