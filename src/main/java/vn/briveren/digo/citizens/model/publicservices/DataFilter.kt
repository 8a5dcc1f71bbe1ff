/*
 * Pairs a Nation value with an integer position; data class equality compares both fields.
 */
package vn.briveren.digo.citizens.model.publicservices

import vn.briveren.digo.citizens.model.account.Nation

data class DataFilter(
    val position: Int,
    val value: Nation
)
