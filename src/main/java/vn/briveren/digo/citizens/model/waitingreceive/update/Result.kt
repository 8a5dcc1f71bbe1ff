package vn.briveren.digo.citizens.model.waitingreceive.update

/**
 * Date is kept as plain text, and nothing here checks its format.
 */
data class Result(
    val agency: AgencyX,
    val content: String,
    val date: String,
    val isPublic: Boolean
)
