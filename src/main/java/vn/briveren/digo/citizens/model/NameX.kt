/*
 * Same shape as Name, a language id and name, but a separate type, so values never compare equal
 * across them.
 */
package vn.briveren.digo.citizens.model

data class NameX(
    val languageId: Int,
    val name: String
)
