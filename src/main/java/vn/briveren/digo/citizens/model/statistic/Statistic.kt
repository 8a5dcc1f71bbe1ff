package vn.briveren.digo.citizens.model.statistic

/**
 * Class to save data of statistic
 */

data class Statistic(
    val code: String,
    val name: String,
    val url: String?
)
