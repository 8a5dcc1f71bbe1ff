/*
 * Holds a payment method's code, id and name, all as plain strings.
 */
package vn.briveren.digo.citizens.model.publicservices

data class PaymentMethod(
    val code: String,
    val id: String,
    val name: String
)
