/*
 * Menu entry in which only permission is optional, defaulting to null when omitted.
 */
package vn.briveren.digo.citizens.model.common

data class MainMenu(
    val code: String,
    val order: Int,
    val permission: String? = null,
    val title: TitleXX,
    val type: Int
)
