package vn.briveren.digo.citizens.model.newpetition

/**
 * How the next task moves between agency levels; the id tells which way (see PetitionNextTaskInfo).
 */
data class TaskLevelTransfer(
    val id: String?
)
