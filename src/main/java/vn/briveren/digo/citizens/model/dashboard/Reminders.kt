/*
 * Five nullable petition-status counters, each defaulting to zero when built without arguments.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Reminders(
    val completed: Int? = 0,
    val receptionCanceled: Int? = 0,
    val rescheduledTask: Int? = 0,
    val waitingProgressing: Int? = 0,
    val waitingReception: Int? = 0
)
