/*
 * Pairs a name with an integer logo id; data-class equality compares both.
 */
package vn.briveren.digo.citizens.model.publicservices

data class NameAndLogoId(
    val logoId: Int,
    val name: String
)
