/*
 * Immutable cost entry with integer amount, ids and type; describe accepts any value.
 */
package vn.briveren.digo.citizens.model.publicservices

data class Cost(
    val cost: Int,
    val describe: Any,
    val procostId: Int,
    val type: Int,
    val typeName: String
)
