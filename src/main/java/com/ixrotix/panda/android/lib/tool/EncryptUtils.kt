package com.ixrotix.panda.android.lib.tool

/** Hashing of text (see HashUtils.kt). */
object EncryptUtils {

    /** The lower-case hex digest of [text] with [type]; "" for null or empty text. */
    @JvmStatic
    fun encrypt(text: String?, type: HashType): String = hashString(text, type)

    @JvmStatic
    fun getEncryptStr(text: String?, type: HashType): String = hashString(text, type)
}
