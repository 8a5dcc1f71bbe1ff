/*
 * Holds the body of an officer rating as a mutable object for Gson. Each with* setter assigns one
 * field and returns the same instance, so the four parts can be set in one chain in any order. Any
 * part that is not set stays null.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.FormData
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.Officer
import vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback.RatingOfficer

/**
 * Body of an officer rating (POST su/rating-officer-results), filled through chained with* calls:
 * who rates (formData), the answers (detail), the officer rated and the rating round.
 */
class FeedBackOfficerRequest {
    @SerializedName("formData")
    @Expose
    var formData: FormData? = null

    /**
     * Detail has no import and so comes from this same package, unlike the other three part types.
     */
    @SerializedName("detail")
    @Expose
    var detail: List<Detail>? = null

    @SerializedName("officer")
    @Expose
    var officer: Officer? = null

    @SerializedName("ratingOfficer")
    @Expose
    var ratingOfficer: RatingOfficer? = null

    /**
     * Passing null clears a part set earlier, because each setter assigns whatever it receives.
     */
    fun withFormData(formData: FormData?): FeedBackOfficerRequest {
        this.formData = formData
        return this
    }

    fun withDetail(detail: List<Detail>?): FeedBackOfficerRequest {
        this.detail = detail
        return this
    }

    fun withOfficer(officer: Officer?): FeedBackOfficerRequest {
        this.officer = officer
        return this
    }

    fun withRatingOfficer(ratingOfficer: RatingOfficer?): FeedBackOfficerRequest {
        this.ratingOfficer = ratingOfficer
        return this
    }
}
