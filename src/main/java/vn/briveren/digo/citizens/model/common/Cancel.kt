/*
 * Same shape as Accept and Add, holding SMS template and template strings.
 */
package vn.briveren.digo.citizens.model.common

data class Cancel(
        val smsTemplate: String,
        val template: String
)
