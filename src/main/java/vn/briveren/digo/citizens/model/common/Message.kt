package vn.briveren.digo.citizens.model.common

/**
 * An error body from the server, read for its human-readable message.
 */
data class Message(
    val message: String?
)
