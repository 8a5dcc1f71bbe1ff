/*
 * Same shape as Accept, an SMS template string plus a template string.
 */
package vn.briveren.digo.citizens.model.common

data class Add(
        val smsTemplate: String,
        val template: String
)
