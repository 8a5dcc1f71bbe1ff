/*
 * One entry linking an Agency and a Position, with start and end dates kept as strings and a
 * primary flag.
 */
package vn.briveren.digo.citizens.model.resultupdate

import vn.briveren.digo.citizens.module.searchPetion.model.detail.Position

data class ResultUpdateItem(
    val agency: Agency,
    val endDate: String,
    val position: Position,
    val primary: Boolean,
    val startDate: String
)
