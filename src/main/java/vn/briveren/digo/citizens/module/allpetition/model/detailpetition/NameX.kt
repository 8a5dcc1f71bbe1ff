/*
 * Pairs an id string with a name text that may be null.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class NameX(
    val id: String,
    val name: String?
)
