/*
 * Immutable name paired with a numeric language id, compared by value.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Tran(
    val languageId: Int,
    val name: String
)
