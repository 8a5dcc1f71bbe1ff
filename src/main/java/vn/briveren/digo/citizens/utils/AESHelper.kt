package vn.briveren.digo.citizens.utils

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * AES encryption of short texts such as the reaction code sent in SMS links.
 */
class AESHelper {
    /**
     * The AES-256 key is the SHA-256 digest of [key]. The result is Base64 (URL-safe, no padding,
     * one line) of a random 16-byte IV followed by the AES/CBC/PKCS5Padding cipher text, so it can
     * go into a query string as it is.
     */
    fun encrypt(key: String, content: String): String {
        val keySpec = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(key.toByteArray(Charsets.UTF_8)), "AES")
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, keySpec, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        return Base64.encodeToString(iv + encrypted, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
    }
}
