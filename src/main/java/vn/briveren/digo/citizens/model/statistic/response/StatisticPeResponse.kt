package vn.briveren.digo.citizens.model.statistic.response

import vn.briveren.digo.citizens.model.statistic.petitionlist.StatisticPetitionList

/**
 * One page of the statistics petition list. A null entry in content is the loading row of the
 * list.
 */
data class StatisticPeResponse(
    var content: ArrayList<StatisticPetitionList?>,
    val totalElements: Int,
    val first: Boolean,
    val last: Boolean
)
