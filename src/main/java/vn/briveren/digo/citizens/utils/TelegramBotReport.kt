/*
 * Sends text reports through the Telegram service. Long text is cut into chunks of at most 4000
 * characters, and each chunk goes out as its own asynchronous request. Delivery results and
 * failures are dropped, so a caller never learns whether a report arrived.
 */
package vn.briveren.digo.citizens.utils

import java.util.ArrayList

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

import vn.briveren.digo.citizens.network.Service

class TelegramBotReport {
    companion object {
        fun sendMsg(bigMessage: String) {
            val smallMessages = splitBigMessage(bigMessage)
            smallMessages.forEach {
                sendSmallMessage(it)
            }
        }

        private fun sendSmallMessage(msg: String) {
            // enqueue runs the call off the caller's thread, and both callbacks are empty, so
            // errors are silently ignored.
            Service.SERVICE_TELEGRAM.sendMessage(msg).enqueue(object : Callback<Any> {
                override fun onFailure(call: Call<Any>, t: Throwable) {
                }

                override fun onResponse(call: Call<Any>, response: Response<Any>) {
                }
            })
        }

        private fun splitBigMessage(bigMessage: String): ArrayList<String> {
            val smallMessages = arrayListOf<String>()

            var remainingContent = bigMessage

            // A 9000-character text becomes chunks of 4000, 4000 and 1000. Exactly 8000 gives two
            // chunks and no empty third one. An empty text sends nothing.
            while (remainingContent.length >= 4000) {
                val atMost4000Chars = remainingContent.substring(0, 4000)
                smallMessages.add(atMost4000Chars)
                remainingContent = remainingContent.substring(4000)
            }

            if (remainingContent.length > 0) {
                smallMessages.add(remainingContent)
            }

            return smallMessages
        }
    }

}
