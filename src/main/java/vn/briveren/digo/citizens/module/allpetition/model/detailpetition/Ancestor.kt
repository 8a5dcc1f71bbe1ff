/*
 * Pairs an ancestor id with a list of NameXXXX name entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Ancestor(
    val id: String,
    val name: List<NameXXXX>
)
