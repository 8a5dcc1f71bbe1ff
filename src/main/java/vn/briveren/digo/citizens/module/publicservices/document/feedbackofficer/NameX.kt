/*
 * Holds one name string tagged with the numeric id of its language.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class NameX(
    val languageId: Int,
    val name: String
)
