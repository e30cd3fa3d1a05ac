/*
 * Encrypts a UTF-8 string with an RSA public key given as Base64 X.509 bytes. It returns Base64
 * ciphertext without line breaks, or null on any failure.
 */
package app.util3

import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

// RSA 加密工具库
fun encryptWithPublicKey(message: String, publicKey: String): String? {
    return try {
        // 将Base64编码的公钥字符串转换为字节数组
        val publicKeyBytes = android.util.Base64.decode(publicKey, android.util.Base64.NO_WRAP)
        // 使用X509EncodedKeySpec解析公钥
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        // 获取RSA密钥工厂
        val keyFactory = KeyFactory.getInstance("RSA")
        // 生成公钥对象
        val key: PublicKey = keyFactory.generatePublic(keySpec)
        // 获取Cipher对象并设置为加密模式，使用PKCS1Padding填充
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        // PKCS#1 v1.5 padding caps the message at the key length in bytes minus 11, which is 245
        // bytes for a 2048-bit key. Longer input makes doFinal throw.
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // 加密消息
        val encryptedBytes = cipher.doFinal(message.toByteArray(Charsets.UTF_8))
        // 将加密后的字节数组转换为Base64字符串，使用NO_WRAP避免换行
        android.util.Base64.encodeToString(encryptedBytes, android.util.Base64.NO_WRAP)
    } catch (e: Exception) {
        // Bad Base64, a bad key spec or an oversized message all end here and yield null, so
        // callers must null-check.
        e.printStackTrace()
        null
    }
}
