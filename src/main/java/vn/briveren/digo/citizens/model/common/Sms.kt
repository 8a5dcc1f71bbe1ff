/*
 * Bundles one Accept, one Add and one Cancel value; all three are required.
 */
package vn.briveren.digo.citizens.model.common

data class Sms(
    val accept: Accept,
    val add: Add,
    val cancel: Cancel
)
