/*
 * Immutable value that holds a list of integer groups with an id, a name and an updated-date
 * string.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class StatisticFile(
    val group: List<Int>,
    val id: String,
    val name: String,
    val updatedDate: String
)
