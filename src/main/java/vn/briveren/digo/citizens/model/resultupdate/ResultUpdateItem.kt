package vn.briveren.digo.citizens.model.resultupdate

/**
 * The dates are kept as raw strings. Nothing here parses, orders or compares them.
 */
data class ResultUpdateItem(
    val agency: Agency,
    val endDate: String,
    val position: Position,
    val primary: Boolean,
    val startDate: String
)
