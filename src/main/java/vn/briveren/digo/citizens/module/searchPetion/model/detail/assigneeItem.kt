/*
 * One assignment of a position in an agency, with string dates and a primary flag.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

data class assigneeItem(
    val agency: Agency,
    val endDate: String,
    val position: Position,
    val primary: Boolean,
    val startDate: String
)
