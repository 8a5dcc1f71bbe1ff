/*
 * Gson serializes petitionId and userId into a JSON object keyed by those names, which encryptAES
 * then encrypts.
 */
package vn.briveren.digo.citizens.model.common

import com.google.gson.Gson

import vn.briveren.digo.citizens.utils.EncryptUtils

class ReactionCodeContent (
    val petitionId: String,
    val userId: String
) {
    fun getEncryptedString(): String {
        val jsonStr : String = Gson().toJson(this)
        return EncryptUtils.encryptAES(jsonStr)
    }
}
