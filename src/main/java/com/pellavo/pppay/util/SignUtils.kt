/*
 * Signs a request: it picks a fixed set of fields from a map, sorts the non-blank ones by key,
 * joins them as key=value pairs with &, and hashes the secret key followed by that text with MD5
 * or SHA-256 into uppercase hex. A blank key, an unknown sign type or a digest failure gives null.
 */
package com.pellavo.pppay.util

import java.security.MessageDigest
import java.util.Locale
import java.util.TreeMap

object SignUtils {

    private const val TAG = "Sign"

    /**
     * 将字节数组转换为十六进制字符串
     *
     * @param b 字节数组
     * @return 十六进制字符串
     */
    private fun byteToHexString(b: ByteArray): String {
        val sb = StringBuilder()
        var temp: String
        for (i in b.indices) {
            // Masking with 0xFF turns a signed byte into 0..255, so -1 becomes "ff" rather than a
            // negative value.
            temp = Integer.toHexString(b[i].toInt() and 0xFF)
            if (temp.length == 1) {
                // Pads single digits so each byte gives exactly two characters, e.g. 10 gives "a"
                // and then "0A".
                temp = "0$temp"
            }
            sb.append(temp.uppercase(Locale.getDefault()))
        }
        return sb.toString()
    }

    // 参与签名的字段；includeFields1 (version 1) 额外包含 merchantUserId
    private val includeFields = arrayOf("accId", "amount", "clientId", "cardNum", "currency",
            "merchantTransactionId", "requestId",  "signType", "transactionId")

    /**
     * Same list with merchantUserId added, used only when signature gets version 1.
     */
    private val includeFields1 = arrayOf("accId", "amount", "clientId", "cardNum", "currency",
            "merchantTransactionId", "merchantUserId", "requestId",  "signType", "transactionId")

    /**
     * get partial sign Params
     */
    private fun getPartSignParams(signMap: Map<String, Any?>): String {
        // TreeMap orders keys alphabetically, so the signed text does not depend on signMap's
        // order.
        val map = TreeMap<String, Any>()
        for (field in includeFields) {
            // Values must be String or null, or the cast throws ClassCastException; null and blank
            // values are left out.
            val v = signMap[field] as String?
            if (!v.isNullOrBlank()) {
                map[field] = v
            }
        }
        return getSignParams(map)
    }


    /**
     * get partial sign Params
     */
    private fun getPartSignParams1(signMap: Map<String, Any?>): String {
        val map = TreeMap<String, Any>()
        for (field in includeFields1) {
            val v = signMap[field] as String?
            if (!v.isNullOrBlank()) {
                map[field] = v
            }
        }
        return getSignParams(map)
    }

    /**
     * join params with & and =
     */
    private fun getSignParams(params: Map<String, Any?>): String {
        val prestr = StringBuilder()
        var i = 0
        for (o in params.entries) {
            val entry = o as Map.Entry<String, Any>
            val key = entry.key.toString()
            val value = entry.value.toString()
            // Counting entries lets the last pair skip the trailing &, e.g. accId=A and amount=10
            // give "accId=A&amount=10"; an empty map gives an empty string.
            i++
            if (i == params.size) {
                prestr.append(key).append("=").append(value)
            } else {
                prestr.append(key).append("=").append(value).append("&")
            }
        }
        PPLog.d("content: $prestr")
        return prestr.toString()
    }

    /**
     * MD5签名
     *
     * @param key     秘钥
     * @param content 内容
     * @return 十六进制签名，失败时返回null
     */
    private fun md5Sign(key: String, content: String): String? {
        try {
            val digest = MessageDigest.getInstance("MD5")
            // Key bytes go in before the content, so the hash covers key then content.
            digest.update(key.toByteArray(Charsets.UTF_8))
            digest.update(content.toByteArray(Charsets.UTF_8))
            val byteBuffer = digest.digest()
            return byteToHexString(byteBuffer)
        } catch (e: Exception) {
            PPLog.e( "md5签名失败", e)
        }
        return null
    }

    /**
     * sha256签名
     */
    private fun sha256(content: String, key: String): String? {
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            // Unlike md5Sign, the parameters come as content then key, but the key is still hashed
            // first.
            digest.update(key.toByteArray(Charsets.UTF_8))
            digest.update(content.toByteArray(Charsets.UTF_8))
            val byteBuffer = digest.digest()
            return byteToHexString(byteBuffer)
        } catch (e: Exception) {
            PPLog.e("sha256签名失败", e)
        }

        return null
    }

    /**
     * 签名
     */
    fun signature(signType: String?, key: String?, version: Int = 0, signMap: Map<String, Any?>): String? {
        if (key.isNullOrBlank()) {
            return null
        }
        val signContent = if (version== 1) getPartSignParams1(signMap) else getPartSignParams(signMap)
        PPLog.d("signContent: $signContent")
        // signType matches case-insensitively, so "md5" or "Sha256" also work; anything else,
        // including null, returns null.
        if ("MD5".equals(signType, ignoreCase = true)) {
            return md5Sign(key, signContent)
        } else if ("SHA256".equals(signType, ignoreCase = true)) {
            return sha256(signContent, key)
        }
        return null
    }
}
