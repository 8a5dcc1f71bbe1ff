/*
 * One name string tagged with an integer language id.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

data class Name(
    val languageId: Int,
    val name: String
)
