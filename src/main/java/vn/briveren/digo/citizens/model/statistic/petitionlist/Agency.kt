package vn.briveren.digo.citizens.model.statistic.petitionlist

/**
 * The agency handling a petition in the statistics list.
 */
data class Agency(
    val name: String?
)
