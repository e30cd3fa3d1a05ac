package com.ixrotix.panda.android.lib.tool

import android.util.Base64

/**
 * The URL and Base64 coding of CodecUtils.kt as static members, for callers that name the class.
 */
object CodecUtils {

    @JvmStatic
    fun urlEncode(urlParam: String?): String = com.ixrotix.panda.android.lib.tool.urlEncode(urlParam)

    @JvmStatic
    fun urlDecode(urlParam: String?): String = com.ixrotix.panda.android.lib.tool.urlDecode(urlParam)

    @JvmStatic
    fun base64Decode(base64Str: String?): String = com.ixrotix.panda.android.lib.tool.base64Decode(base64Str)

    @JvmStatic
    fun base64Encode(normalStr: String?): String = com.ixrotix.panda.android.lib.tool.base64Encode(normalStr)

    @JvmStatic
    fun encodeUrl(receiver: String?): String = receiver.encodeUrl()

    @JvmStatic
    fun encode(urlParam: String?): String = urlEncode(urlParam)

    @JvmStatic
    fun toBase64Encode(normalStr: String?): String = base64Encode(normalStr)
}
