/*
 * Immutable value holding one required integer, with data-class equality and copy.
 */
package vn.briveren.digo.citizens.model.common

data class Process(
    val requireAssignee: Int
)
