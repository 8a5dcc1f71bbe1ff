/*
 * Holds one answer option with its point value; answerType, chosen and content can be reassigned
 * after creation.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

data class Answer(
    var answerType: Int,
    var chosen: Int = 0,
    var content: String,
    val id: String,
    val point: Double,
    val replyType: Int
)
