package vn.briveren.digo.citizens.model.account

/**
 * An id and a name; nations, provinces, districts, villages and agencies in the pickers all use it.
 */
data class Nation(
    val id: String,
    val name: String
)
