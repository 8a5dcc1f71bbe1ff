/*
 * Immutable value whose id, logo id and name may each be null.
 */
package vn.briveren.digo.citizens.module.searchPetion.model

data class Place(
        val id: String?,
        val logoId: String?,
        val name: String?
)
