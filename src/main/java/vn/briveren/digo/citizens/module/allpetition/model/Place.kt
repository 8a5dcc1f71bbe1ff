/*
 * Holds an immutable place with id, name and typeId strings; data-class equality compares all
 * three.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class Place(
    val id: String,
    val name: String,
    val typeId: String
)
