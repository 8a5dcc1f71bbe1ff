/*
 * Pairs a Place with an integer order value, giving that place's position.
 */
package vn.briveren.digo.citizens.model.dashboard

data class Province(
    val order: Int,
    val place: Place
)
