/*
 * Pairs a tag id with a list of Trans entries, each giving a name.
 */
package vn.briveren.digo.citizens.model.statistic

data class StatisticTag(
    val id: String,
    val trans: List<Trans>
)
