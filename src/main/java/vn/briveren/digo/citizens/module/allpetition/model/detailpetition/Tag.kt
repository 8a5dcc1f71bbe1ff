package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

/**
 * The category of a petition.
 */
data class Tag(
    val name: String?
)
