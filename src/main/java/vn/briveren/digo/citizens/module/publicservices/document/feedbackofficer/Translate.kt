/*
 * Pairs a name with an integer language id.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class Translate(
    val languageId: Int,
    val name: String
)
