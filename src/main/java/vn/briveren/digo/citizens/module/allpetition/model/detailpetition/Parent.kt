/*
 * Describes a parent entry by code and id, with its names as language-tagged NameXXXXXX entries.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class Parent(
    val code: String,
    val id: String,
    val name: List<NameXXXXXX>
)
