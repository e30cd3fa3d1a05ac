/*
 * Encrypts and decrypts strings with AES in CTR mode, using a key that ends in six random hex
 * characters. encrypt appends those characters to the caller's key and puts them in front of the
 * Base64 ciphertext. parseCompound splits such a string into that suffix and the ciphertext and
 * joins the suffix to a fixed prefix to form the key. decrypt then decodes the ciphertext and
 * decrypts it.
 */
package app.crypto

import java.security.SecureRandom
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import payment.model.CipherContent

/**
 * AES加密工具类。修改AES加解密方式请关注此处
 */
object AesCrypto {

    private val secureRandom = SecureRandom()

    @JvmStatic
    fun parseCompound(compoundKey: String): CipherContent? {
        val content: String
        val key: String
        // 前6位为密钥后缀，其余为密文
        try {
            // Input shorter than six characters throws here and returns null; input of exactly six
            // characters gives an empty ciphertext.
            content = compoundKey.substring(6)
            key = compoundKey.substring(0, 6)
        } catch (e: StringIndexOutOfBoundsException) {
            return null
        }

        val combinedKey = "FCqfV".x1().toString() + "Nz" + "QZe".x1().toString() + key
        return CipherContent(content, combinedKey)
    }

    @JvmStatic
    fun decrypt(content: CipherContent, base64Decoding: (String) -> ByteArray): String {
        val keySpec = content.key.toByteArray(Charsets.UTF_8)
        // Decoding runs outside the try, so invalid Base64 throws the decoder's exception instead
        // of returning an empty result.
        val encodedData = base64Decoding.invoke(content.data)
        return try {
            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
            val keySpecObj = SecretKeySpec(keySpec, "AES")
            val iv = ByteArray(16) { 0x00 }
            cipher.init(Cipher.DECRYPT_MODE, keySpecObj, IvParameterSpec(iv))
            val result = cipher.doFinal(encodedData)
            String(result, Charsets.UTF_8)
        } catch (e: Exception) {
            ""
        }
    }

    @JvmStatic
    fun encrypt(content: String, key: String): String {
        val nonKeyItem = Base64EncodeFunction
        // 6位随机十六进制字符，拼接在密钥之后，并作为结果前缀返回
        val nonmsg = StringBuilder()
        (0..5).forEach {
            // nextInt(16).toString(16) yields one hex digit, so six passes build a suffix like
            // 3a0f9c.
            nonmsg.append(secureRandom.nextInt(16).toString(16))
        }
        val encodedData: ByteArray = try {
            val cipher = Cipher.getInstance("AES/CTR/NoPadding")
            val keySpecObj = SecretKeySpec((key + nonmsg.toString()).toByteArray(Charsets.UTF_8), "AES")
            val iv = ByteArray(16) { 0x00 }
            cipher.init(Cipher.ENCRYPT_MODE, keySpecObj, IvParameterSpec(iv))
            cipher.doFinal(content.toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            ByteArray(0)
        }
        return nonmsg.append(nonKeyItem.invoke(encodedData)).toString()
    }
}
