/*
 * Hashes a string's UTF-8 bytes with the MessageDigest algorithm named by a HashType and returns
 * the digest as lowercase hex built by bytesToHex. Null or empty input, or an algorithm the
 * platform does not provide, gives an empty string.
 */
@file:JvmName("HashUtilsKt")

package com.ixrotix.panda.android.lib.tool

import java.security.MessageDigest

fun hashString(msg: String?, type: HashType): String {
    with(msg) {
        if (!isNullOrEmpty()) {
            return try {
                // A HashType with an empty name falls back to HashType.ENC_TYPE_SHA256.
                val messageDigest = MessageDigest.getInstance(
                    (if (type.type.isNotEmpty()) type
                    else HashType.ENC_TYPE_SHA256).type
                )
                messageDigest.update(this.toByteArray(charset = Charsets.UTF_8))
                val digestBytes = messageDigest.digest()
                bytesToHex(digestBytes)
            } catch (ex: Exception) {
                ex.printStackTrace()
                ""
            }
        }
        return ""
    }
}

/**
 * Converts bytes to a lowercase hex string, two digits per byte.
 */
fun bytesToHex(bytes: ByteArray): String {
    val hexStringBuilder = StringBuilder()
    bytes.forEach {
        val hexString = Integer.toHexString(0xFF and NumberUtils.toInt(it))
        // A value below 16 gives one digit, so 10 becomes "a" and is padded to "0a", keeping every
        // byte at two characters.
        if (hexString.length == 1) {
            hexStringBuilder.append("0")
        }
        hexStringBuilder.append(hexString)
    }
    return hexStringBuilder.toString()
}
