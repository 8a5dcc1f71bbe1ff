/*
 * Android client settings where only url is mutable and it defaults to null.
 */
package vn.briveren.digo.citizens.model.common

data class Android(
        val clientId: String,
        val clientSecret: String,
        var url: String? = null,
        val version: String
)
