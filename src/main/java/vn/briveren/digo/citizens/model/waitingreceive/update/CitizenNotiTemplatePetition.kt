package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * The in-app notification template sent to the citizen at this step.
 */
data class CitizenNotiTemplatePetition(
    val id: String?,
    val name: String?
)
