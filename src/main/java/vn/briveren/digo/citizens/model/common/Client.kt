/*
 * Immutable holder pairing the Android settings with the iOS settings.
 */
package vn.briveren.digo.citizens.model.common

data class Client(
    val android: Android,
    val ios: Ios
)
