package vn.briveren.digo.citizens.model.newpetition

/**
 * The position whose officers may take the next task.
 */
data class CandidatePosition(
    val id: String?
)
