/*
 * Pairs a numeric language id with the name text for that language.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class Name(
    val languageId: Int,
    val name: String,

    )
