/*
 * Pairs a name with an integer languageId; the data class supplies value equality.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Tran(
    val languageId: Int,
    val name: String
)
