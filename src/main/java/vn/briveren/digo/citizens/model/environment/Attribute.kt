/*
 * One station attribute value with its symbol; positionDisplay picks its display slot.
 */
package vn.briveren.digo.citizens.model.environment

data class Attribute(
    val attributeId: String,
    val attributeName: String,
    val attributeSymbol: String,
    val positionDisplay: Int,
    val source: Int,
    val value: String
)
