/*
 * Sends text to a chat by GET; callers must execute the returned Call.
 */
package vn.briveren.digo.citizens.network

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface TelegramApi {
    @GET("./bot123:NotUse/sendMessage")
    fun sendMessage(
        @Query("text") encodedMessage: String, @Query("chat_id") chat_id: String =  "0"
    ): Call<Any>
}
