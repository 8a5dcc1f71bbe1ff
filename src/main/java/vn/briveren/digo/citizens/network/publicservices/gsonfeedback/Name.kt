/*
 * Pairs a name with its numeric language id.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

data class Name(
    val languageId: Int,
    val name: String
)
