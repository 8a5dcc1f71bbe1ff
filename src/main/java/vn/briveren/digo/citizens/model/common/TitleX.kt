/*
 * Wraps one string field, vi, in a data class compared by value.
 */
package vn.briveren.digo.citizens.model.common

data class TitleX(
    val vi: String
)
