/*
 * Turns a nullable string into its lowercase hex MD5 digest, giving an empty string for null or
 * empty input or when hashing throws.
 */
package com.ixrotix.panda.android.lib.unique.token.utils

import java.security.MessageDigest

fun String?.md5(): String {
    if (this.isNullOrEmpty()) {
        return ""
    }
    return try {
        val instance = MessageDigest.getInstance("MD5")
        val bytes = toByteArray()
        instance.update(bytes)
        instance.digest().bytes2Hex()
    } catch (e: Exception) {
        e.printStackTrace()
        ""
    }
}

private fun ByteArray.bytes2Hex(): String {
    val sb = StringBuilder()
    var temp: String?
    for (byte in this) {
        // Masking with 0xFF stops negative bytes from sign-extending, and single digits are
        // zero-padded: -1 gives "ff" and 10 gives "0a".
        temp = Integer.toHexString(byte.toInt() and 0xFF)
        if (temp.length == 1) {
            sb.append("0")
        }
        sb.append(temp)
    }
    return sb.toString()
}
