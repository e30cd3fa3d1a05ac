package com.ixrotix.panda.android.lib.tool

import android.net.Uri

/**
 * The URI helpers of UriUtils.kt as static members, for callers that name the class.
 */
object UriUtils {

    @JvmStatic
    fun getAuthorityOrEmpty(uri: Uri?): String = com.ixrotix.panda.android.lib.tool.getAuthorityOrEmpty(uri)

    @JvmStatic
    fun parseUriSafely(urlStr: String?): Uri = com.ixrotix.panda.android.lib.tool.parseUriSafely(urlStr)

    @JvmStatic
    fun getFirstPathSegment(uri: Uri?): String = com.ixrotix.panda.android.lib.tool.getFirstPathSegment(uri)

    @JvmStatic
    fun getQueryParamValue(urlWithParams: String?, name: String?): String = com.ixrotix.panda.android.lib.tool.getQueryParamValue(urlWithParams, name)
}
