/*
 * Immutable pairing of an integer quantity with a Type value, compared by value.
 */
package vn.briveren.digo.citizens.model.publicservices

import vn.briveren.digo.citizens.model.Type

data class Detail(
    val quantity: Int,
    val type: Type
)
