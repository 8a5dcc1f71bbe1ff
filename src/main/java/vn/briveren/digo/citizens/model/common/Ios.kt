/*
 * Holds client id, client secret, URL and version, all as non-null strings.
 */
package vn.briveren.digo.citizens.model.common

data class Ios(
    val clientId: String,
    val clientSecret: String,
    val url: String,
    val version: String
)
