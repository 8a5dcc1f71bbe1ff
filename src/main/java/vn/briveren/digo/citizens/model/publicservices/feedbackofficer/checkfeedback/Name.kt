/*
 * Holds a name string tagged with a numeric language id.
 */
package vn.briveren.digo.citizens.model.publicservices.feedbackofficer.checkfeedback

data class Name(
    val languageId: Int,
    val name: String
)
