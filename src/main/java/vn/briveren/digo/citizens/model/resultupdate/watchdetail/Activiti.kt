/*
 * Immutable record of a definitionKey and a name, compared by value field by field.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class Activiti(
    val definitionKey: String,
    val name: String
)
