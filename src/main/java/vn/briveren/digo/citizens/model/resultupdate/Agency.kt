/*
 * Immutable agency record holding a code, id, name, a Parent and its list of Ancestor entries.
 */
package vn.briveren.digo.citizens.model.resultupdate

import vn.briveren.digo.citizens.model.dashboard.Parent

data class Agency(
    val ancestors: List<Ancestor>,
    val code: String,
    val id: String,
    val name: String,
    val parent: Parent
)
