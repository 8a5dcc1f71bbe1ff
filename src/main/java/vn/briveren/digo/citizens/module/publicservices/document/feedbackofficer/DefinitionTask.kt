/*
 * Pairs a definitionKey string with a name string; neither may be null.
 */
package vn.briveren.digo.citizens.module.publicservices.document.feedbackofficer

data class DefinitionTask(
    val definitionKey: String,
    val name: String
)
