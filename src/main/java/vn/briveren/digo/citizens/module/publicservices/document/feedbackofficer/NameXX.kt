/*
 * Carries one name string together with the numeric language id it belongs to.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class NameXX(
    val languageId: Int,
    val name: String
)
