/*
 * Immutable app details of author, name and version, all non-null strings.
 */
package vn.briveren.digo.citizens.model.common

data class App(
        val author: String,
        val name: String,
        val version: String
)
