/*
 * Carries an id, a name and an integer order, none checked for range.
 */
package vn.briveren.digo.citizens.model.waitingreceive.update

data class Priority(
    val id: String,
    val name: String,
    val order: Int
)
