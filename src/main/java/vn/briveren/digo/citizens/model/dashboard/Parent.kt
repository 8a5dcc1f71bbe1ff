package vn.briveren.digo.citizens.model.dashboard

/**
 * The agency one level above an agency.
 */
data class Parent(
    val id: String,
    val name: String
)
