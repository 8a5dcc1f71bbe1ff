/*
 * Holds a payment reply as four strings, one of them urlThanhToan.
 */
package vn.briveren.digo.citizens.model.publicservices

data class PaymentResponse(
    val maLoi: String,
    val maXacThuc: String,
    val moTaLoi: String,
    val urlThanhToan: String
)
