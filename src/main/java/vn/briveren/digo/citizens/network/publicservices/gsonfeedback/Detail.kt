/*
 * Maps a question and its answer list with Gson, and the object is filled through chainable
 * setters.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Detail {
    @SerializedName("answer")
    @Expose
    var answer: List<Answer>? = null

    @SerializedName("question")
    @Expose
    var question: Question? = null

    /**
     * Accepts null, unlike withQuestion, and returns this so that calls can be chained.
     */
    fun withAnswer(answer: List<Answer>?): Detail {
        this.answer = answer
        return this
    }

    fun withQuestion(question: Question): Detail {
        this.question = question
        return this
    }
}
