/*
 * Describes an agency by id, name and code, with an optional parent and a required list of
 * dashboard-model ancestors.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

import vn.briveren.digo.citizens.model.common.IdNameStringObject

data class Agency(
    val id: String,
    val name: String,
    val code: String,
    val parent: IdNameStringObject?,
    val ancestors : ArrayList<vn.briveren.digo.citizens.model.dashboard.Ancestor>
)
