/*
 * Pairs a name with an Int language id, so Ancestor can carry one name per language.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Name(
    val languageId: Int,
    val name: String
)
