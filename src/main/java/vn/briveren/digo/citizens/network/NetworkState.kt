package vn.briveren.digo.citizens.network

/**
 * Server states that HeadersInterceptor publishes on NetworkEvent: NO_RESPONSE for a 503 reply,
 * SERVER_ERROR for a 500 reply.
 */
enum class NetworkState {
    NO_RESPONSE,
    SERVER_ERROR
}
