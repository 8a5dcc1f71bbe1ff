/*
 * Agency record pairing an identifier with a list of names.
 */
package vn.briveren.digo.citizens.model

data class Agency(
    val id: String,
    val name: List<Name>
)
