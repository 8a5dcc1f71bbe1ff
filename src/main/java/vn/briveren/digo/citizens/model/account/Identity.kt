package vn.briveren.digo.citizens.model.account

import vn.briveren.digo.citizens.model.petition.detail.Agency

/**
 * date is kept as a raw String, and no format is checked here.
 */
data class Identity(
    val agency: Agency,
    val date: String,
    val number: String,
)
