/*
 * Describes an agency by its id and name, plus the id of its logo.
 */
package vn.briveren.digo.citizens.model.news

data class Agency(
    val id: String,
    val logoId: String,
    val name: String
)
