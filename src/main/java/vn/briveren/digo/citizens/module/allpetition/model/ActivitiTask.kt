/*
 * Immutable value that pairs a task id with a status, both plain strings.
 */
package vn.briveren.digo.citizens.module.allpetition.model

data class ActivitiTask(
    val id: String,
    val status: String
)
