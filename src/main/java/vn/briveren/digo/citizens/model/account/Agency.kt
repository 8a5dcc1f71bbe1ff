package vn.briveren.digo.citizens.model.account

/**
 * The agency that issued a person's identity card.
 */
data class Agency(
    val id: String?,
    val name: String?
)
