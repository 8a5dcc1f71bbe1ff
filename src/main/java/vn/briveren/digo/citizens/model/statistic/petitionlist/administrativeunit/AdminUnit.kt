package vn.briveren.digo.citizens.model.statistic.petitionlist.administrativeunit

import vn.briveren.digo.citizens.model.dashboard.Parent
import vn.briveren.digo.citizens.model.statistic.StatisticTag

/**
 * An administrative unit (district or ward agency) offered by the statistics filters. The filters
 * put a unit with id "-1" first to mean all units.
 */
data class AdminUnit(
    val code: String?,
    val id: String,
    val level: Any?,
    val logoId: Any?,
    val name: String,
    val parent: Parent?,
    val status: Int?,
    val tag: List<StatisticTag>?,
    val telephone: Any?
)
