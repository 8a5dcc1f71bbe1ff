/*
 * Labels an item by id and name; isCurrent is false unless set.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Tag(
    val id: String,
    val name: String,
    val isCurrent: Boolean = false
)
