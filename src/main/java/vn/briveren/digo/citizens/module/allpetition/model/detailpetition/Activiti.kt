/*
 * Carries a definition key and a name as two non-null strings.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Activiti(
    val definitionKey: String,
    val name: String
)
