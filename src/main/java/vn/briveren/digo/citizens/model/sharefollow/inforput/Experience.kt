/*
 * Pairs an Agency with a Position and a flag marking it primary.
 */
package vn.briveren.digo.citizens.model.sharefollow.inforput

import vn.briveren.digo.citizens.module.searchPetion.model.detail.Position

data class Experience(
    val agency: Agency,
    val position: Position,
    val primary: Boolean
)
