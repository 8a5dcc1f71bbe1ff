/*
 * Holds a group id with a list of NameX entries, each carrying a language id.
 */
package vn.briveren.digo.citizens.network.publicservices.gsonfeedback

data class UserGroup(
    val id: String,
    val name: List<NameX>
)
