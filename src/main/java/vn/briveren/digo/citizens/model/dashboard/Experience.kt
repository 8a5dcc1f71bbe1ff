/*
 * Pairs an agency and a position with start and end dates held as raw strings, plus a primary
 * flag.
 */
package vn.briveren.digo.citizens.model.dashboard

import vn.briveren.digo.citizens.model.common.IdNameStringObject

data class Experience(
    val agency: Agency,
    val endDate: String,
    val position: IdNameStringObject,
    val primary: Boolean,
    val startDate: String
)
