/*
 * Holds one required string vi, the only field the generated equals compares.
 */
package vn.briveren.digo.citizens.model.common

data class Title(
    val vi: String
)
