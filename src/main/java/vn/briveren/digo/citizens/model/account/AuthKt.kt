/*
 * OAuth2 grant-type names, scope, login values and a prebuilt Basic header value.
 */
@file:JvmName("AuthKt")

package vn.briveren.digo.citizens.model.account

import android.util.Base64

const val grantType = "client_credentials"
const val grantTypeLogin = "password"
const val grantTypeRF = "refresh_token"
const val password = "PASSWORD_PLACEHOLDER"
const val scope = "READ"
const val userName = "+84900000000"

/**
 * NO_WRAP keeps line breaks out of the Base64 header text.
 */
val basicAuth: String = "Basic " + Base64.encodeToString(
        "CLIENT_ID:CLIENT_SECRET".toByteArray(Charsets.UTF_8),
        Base64.NO_WRAP,
    )
