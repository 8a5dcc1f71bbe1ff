/*
 * Holds an agency with its parent and tags; level, logoId and telephone are typed Any, so they
 * accept any value.
 */
package vn.briveren.digo.citizens.model.statistic

import vn.briveren.digo.citizens.model.dashboard.Parent

data class StatisticAgency(
    val code: String,
    val id: String,
    val level: Any,
    val logoId: Any,
    val name: String,
    val parent: Parent,
    val status: Int,
    val tag: List<StatisticTag>,
    val telephone: Any
)
