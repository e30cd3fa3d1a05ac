package com.ixrotix.panda.android.lib.tool

/** Hashing of text (see HashUtils.kt). */
object ToolEncrypt {

    /** The lower-case hex digest of [text] with [type]; "" for null or empty text. */
    @JvmStatic
    fun getEncryptString(text: String?, type: HashType): String = hashString(text, type)
}
