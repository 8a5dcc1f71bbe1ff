/*
 * Holds one name string tagged with an integer language id.
 */
package vn.briveren.digo.citizens.model.petition.completetask

data class Name(
    val languageId: Int,
    val name: String
)
