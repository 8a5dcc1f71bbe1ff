/*
 * Holds a token response; Gson's SerializedName maps each snake_case JSON key to its field.
 */
package vn.briveren.digo.citizens.model.account

import com.google.gson.annotations.SerializedName

data class Auth(
    @SerializedName("access_token")
    val access_token: String,
    @SerializedName("token_type")
    val token_type: String,
    @SerializedName("refresh_token")
    val refresh_token: String,
    @SerializedName("expires_in")
    val expires_in: Int,
    @SerializedName("scope")
    val scope: String,
    @SerializedName("jti")
    val jti: String,
) {
    /**
     * Prefixes the raw token for an Authorization header, so "abc" yields "Bearer abc".
     */
    val accessToken: String
        get() = String.format("Bearer %s", access_token)
}
