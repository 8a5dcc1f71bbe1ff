/*
 * Menu entry with child entries; unlike MainMenu, its permission is required and non-null.
 */
package vn.briveren.digo.citizens.model.common

data class Menu(
    val child: List<Child>,
    val code: String,
    val order: Int,
    val permission: String,
    val title: TitleX
)
