/*
 * Immutable value type holding three required integer settings, with generated equality and copy.
 */
package vn.briveren.digo.citizens.model.common

data class Petition(
    val commentTextboxEnable: Int,
    val resultLength: Int,
    val resultOption: Int
)
