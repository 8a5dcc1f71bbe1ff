/*
 * Pairs a task id with its status string; equality covers both fields.
 */
package vn.briveren.digo.citizens.module.allpetition.model.detailpetition

data class ActivitiTask(
    val id: String,
    val status: String
)
