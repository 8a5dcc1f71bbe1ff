/*
 * Value record holding a form's code, id and name as strings.
 */
package vn.briveren.digo.citizens.model.publicservices

data class FormX(
    val code: String,
    val id: String,
    val name: String
)
