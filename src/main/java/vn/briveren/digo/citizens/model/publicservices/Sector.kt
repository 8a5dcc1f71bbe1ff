/*
 * Immutable sector record; code is typed Any, so using it beyond equality or toString needs a
 * cast.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Sector(
    val code: Any,
    val id: String,
    val name: String
)
