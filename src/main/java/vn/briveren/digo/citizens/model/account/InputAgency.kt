package vn.briveren.digo.citizens.model.account

/**
 * The identity card issuing agency sent when the profile is updated: only its id.
 */
data class InputAgency(
    val id: String
)
