/*
 * Same single-field shape as TitleX, but a separate type, so the two are not interchangeable.
 */
package vn.briveren.digo.citizens.model.common

data class TitleXX(
    val vi: String
)
