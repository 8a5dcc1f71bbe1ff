/*
 * Groups one App value and one Support value into an immutable data class.
 */
package vn.briveren.digo.citizens.model.common

data class Info(
    val app: App,
    val support: Support
)
