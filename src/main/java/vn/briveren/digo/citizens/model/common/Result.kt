package vn.briveren.digo.citizens.model.common

/**
 * The id the server returns for what a request created (an uploaded file, a sent OTP, a rating).
 */
data class Result(
    val id: String
)
