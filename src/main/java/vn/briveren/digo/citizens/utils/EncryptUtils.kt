/*
 * Encrypts strings with AESHelper, always passing the companion's fixed ENCRYPTION_KEY.
 */
package vn.briveren.digo.citizens.utils

class EncryptUtils {
    companion object {
        val ENCRYPTION_KEY = "ENCRYPTION_KEY_PLACEHOLDER"
        fun encryptAES(content: String): String {
            return AESHelper().encrypt(ENCRYPTION_KEY, content)
        }
    }
}
