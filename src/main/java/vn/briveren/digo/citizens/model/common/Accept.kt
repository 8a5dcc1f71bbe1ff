/*
 * Pairs an SMS template string with a template string, and neither may be null.
 */
package vn.briveren.digo.citizens.model.common

data class Accept(
        val smsTemplate: String,
        val template: String
)
