/*
 * Holds a name together with the integer languageId it belongs to.
 */
package vn.briveren.digo.citizens.model.statistic

data class Trans(
    val languageId: Int,
    val name: String
)
