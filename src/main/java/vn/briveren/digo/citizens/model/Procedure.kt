/*
 * Holds a procedure's code and id plus its Translate entries, each a language id with a name.
 */
package vn.briveren.digo.citizens.model

data class Procedure(
    val code: String,
    val id: String,
    val translate: List<Translate>
)
