/*
 * Identifies a procedure by its code and id, with its sector and a list of translations.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

import vn.briveren.digo.citizens.model.publicservices.Sector

data class Procedure(
    val code: String,
    val id: String,
    val sector: Sector,

    val translate: List<Translate>
)
