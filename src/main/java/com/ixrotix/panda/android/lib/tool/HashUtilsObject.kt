package com.ixrotix.panda.android.lib.tool


/**
 * The hashing of HashUtils.kt as static members, for callers that name the class.
 */
object HashUtils {

    @JvmStatic
    fun hashString(msg: String?, type: HashType): String = com.ixrotix.panda.android.lib.tool.hashString(msg, type)

    @JvmStatic
    fun bytesToHex(bytes: ByteArray): String = com.ixrotix.panda.android.lib.tool.bytesToHex(bytes)

    @JvmStatic
    fun hash(msg: String?, type: HashType): String = hashString(msg, type)

    @JvmStatic
    fun encrypt(msg: String?, type: HashType): String = hashString(msg, type)
}
