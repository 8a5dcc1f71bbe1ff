package vn.briveren.digo.citizens

/**
 * Posted on EventBus when the account is logged out by force (its session can no longer be
 * renewed); the screens that subscribe leave the logged-in state.
 */
class MessageEvent
