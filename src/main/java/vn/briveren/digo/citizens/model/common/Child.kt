/*
 * Immutable child entry holding code, order, permission, a Title and a url.
 */
package vn.briveren.digo.citizens.model.common

data class Child(
        val code: String,
        val order: Int,
        val permission: String,
        val title: Title,
        val url: String
)
