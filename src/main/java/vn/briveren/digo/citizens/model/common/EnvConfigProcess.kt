/*
 * Holds one nullable flag, so callers must handle null separately from true or false.
 */
package vn.briveren.digo.citizens.model.common

data class EnvConfigProcess(
    val requireAssignee: Boolean?
)
