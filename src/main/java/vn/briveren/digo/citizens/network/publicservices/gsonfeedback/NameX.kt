/*
 * Has the same shape as Name: a name with its numeric language id.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

data class NameX(
    val languageId: Int,
    val name: String
)
