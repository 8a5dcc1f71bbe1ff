/*
 * Holds a question's text and id, with multipleChoice and requiredChoice kept as Int values.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

data class Question(
    val content: String,
    val id: String,
    val multipleChoice: Int,
    val requiredChoice: Int
)
