/*
 * Immutable address record holding its type, parent, ancestor list and nation.
 */
package vn.briveren.digo.citizens.model

import vn.briveren.digo.citizens.model.account.Nation

data class AddressNew(
    val id: String,
    val name: String,
    val type: Type,
    val parent: Parent,
    val ancestor: List<Ancestor>,
    val nation: Nation
)
