/*
 * Immutable agency value that pairs its ancestor list with a dashboard-model Parent.
 */
package vn.briveren.digo.citizens.module.searchPetion.model.detail

import vn.briveren.digo.citizens.model.dashboard.Parent

data class Agency(
    val ancestors: List<Ancestor>,
    val code: String,
    val id: String,
    val name: String,
    val parent: Parent
)
