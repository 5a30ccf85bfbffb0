/*
 * Encrypts and decrypts text with the AES transformation below and carries the ciphertext as
 * Base64 without line breaks. The key is read from the system property on every call and falls
 * back to the built-in default. Its byte length must be 16, 24 or 32, or init throws. Null input
 * is treated as an empty string. Each call builds its own Cipher, so no cipher state is shared.
 */
package app.crypto

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * 请求数据加密：AES/ECB/PKCS5Padding，Base64文本。密钥取设置 weather.aes.key（与服务端一致）
 */
object AesCipher {
    const val KEY_PROPERTY = "weather.aes.key"
    private const val DEFAULT_KEY = "dorromexWeather1"
    private const val TRANSFORMATION = "AES/ECB/PKCS5Padding"

    private fun key() = SecretKeySpec((System.getProperty(KEY_PROPERTY) ?: DEFAULT_KEY).toByteArray(), "AES")

    @JvmStatic
    fun encrypt(text: String?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key())
        return Base64.encodeToString(cipher.doFinal((text ?: "").toByteArray()), Base64.NO_WRAP)
    }

    @JvmStatic
    fun encryptDefault(text: String?): String = encrypt(text)

    @JvmStatic
    fun decryptDefault(text: String?): String {
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key())
        return String(cipher.doFinal(Base64.decode(text ?: "", Base64.NO_WRAP)))
    }
}
