/*
 * Immutable value that holds a definition key and a name, both non-null strings.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class  Activiti (
    val definitionKey: String,
    val name: String
)
