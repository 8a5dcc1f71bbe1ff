/*
 * Describes an agency with a single string name, its parent and its ancestor list.
 */
package vn.briveren.digo.citizens.model.sharefollow.putshare

import vn.briveren.digo.citizens.model.dashboard.Parent

data class AgencyX(
    val ancestors: List<Ancestor>,
    val code: String,
    val id: String,
    val name: String,
    val parent: Parent
)
