/*
 * Another language-id and name pair, kept distinct from Name and NameX.
 */
package vn.briveren.digo.citizens.model

data class NameXX(
    val languageId: Int,
    val name: String
)
