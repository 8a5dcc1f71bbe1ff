package vn.briveren.digo.citizens.model.publicservices

/**
 * Both fields are required, and quantity accepts zero or negative values unchecked.
 */
data class Detail(
    val quantity: Int,
    val type: Type
)
