package com.ixrotix.panda.android.lib.tool

/** URL and Base64 coding of text (see CodecUtils.kt); null or bad input gives "". */
object ToolEncode {

    @JvmStatic
    fun encodeUrl(text: String?): String = urlEncode(text)

    @JvmStatic
    fun decodeUrl(text: String?): String = urlDecode(text)

    @JvmStatic
    fun encodeBase64(text: String?): String = base64Encode(text)

    @JvmStatic
    fun decodeBase64(text: String?): String = base64Decode(text)
}
