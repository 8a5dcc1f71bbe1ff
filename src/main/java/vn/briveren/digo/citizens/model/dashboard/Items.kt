/*
 * Pairs a display name with an image given as an Int rather than a string.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Items(
    val name: String,
    val image: Int
)
