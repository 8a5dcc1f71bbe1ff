/*
 * Data holder for a definition key and a name.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Activiti(
    val definitionKey: String,
    val name: String
)
