/*
 * Immutable value linking an agency to a position, marked primary or not.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

import vn.briveren.digo.citizens.module.searchPetion.model.detail.Position

data class Experience(
    val agency: AgencyX,
    val position: Position,
    val primary: Boolean
)
