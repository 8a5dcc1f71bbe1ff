package vn.briveren.digo.citizens.model.dashboard

/**
 * One tag of a tag list, shown with its name and icon.
 */
data class TagX(
    val name: String?,
    val iconId: String?
)
