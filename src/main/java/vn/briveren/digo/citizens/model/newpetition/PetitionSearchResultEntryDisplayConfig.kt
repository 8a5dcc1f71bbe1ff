/*
 * Two flags, both off by default, that choose whether progress and status are shown.
 */
package vn.briveren.digo.citizens.model.newpetition

data class PetitionSearchResultEntryDisplayConfig(
    val showProgress: Boolean = false,
    val showStatus: Boolean = false
)
