package vn.briveren.digo.citizens.model.documentfee

import com.google.gson.annotations.SerializedName

/**
 * Both fields are nullable, so a key missing from the JSON leaves them null.
 */
data class DocumentFee(
    @SerializedName("amount")
    val amount: Int? = null,        // Số tiền lệ phí dịch vụ
    @SerializedName("paid")
    val paid: Int? = null           // Số tiền đã nộp
)
