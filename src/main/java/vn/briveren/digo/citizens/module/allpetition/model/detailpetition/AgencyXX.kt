/*
 * Holds an agency code and id, NameXXX names and an untyped ancestor list.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class AgencyXX(
    val ancestors: List<Any>,
    val code: String,
    val id: String,
    val name: List<NameXXX>
)
