/*
 * Holds a name together with the integer id of its language.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class NameX(
    val languageId: Int,
    val name: String
)
