/*
 * Tag value read through StatisticPetitionList.tag, holding id, name and parentId strings.
 */
package vn.briveren.digo.citizens.model.statistic.petitionlist

data class Tag(
    val id: String,
    val name: String,
    val parentId: String
)
