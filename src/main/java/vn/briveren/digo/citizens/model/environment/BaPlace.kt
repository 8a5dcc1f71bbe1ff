/*
 * Serializable place record pairing an id with address and full text.
 */
package vn.briveren.digo.citizens.model.environment

import java.io.Serializable

data class BaPlace (
    val placeId: String,
    val address: String,
    val fullPlace: String
) : Serializable
