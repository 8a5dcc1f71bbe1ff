/*
 * Holds a category with its order and status; code, description, iconId and primaryColor are typed
 * Any.
 */
package vn.briveren.digo.citizens.model.statistic

data class StatisticCategory(
    val code: Any,
    val createdDate: String,
    val description: Any,
    val iconId: Any,
    val id: String,
    val name: String,
    val order: Int,
    val primaryColor: Any,
    val status: Int
)
