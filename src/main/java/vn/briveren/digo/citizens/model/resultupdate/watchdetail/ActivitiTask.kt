/*
 * Immutable record holding a task id and its status as a plain string.
 */
package vn.briveren.digo.citizens.model.resultupdate.watchdetail

data class ActivitiTask(
    val id: String,
    val status: String
)
