@file:JvmName("UriUtilsKt")

package com.ixrotix.panda.android.lib.tool

import android.net.Uri
import android.text.TextUtils

/**
 * @return the authority of [uri], or an empty string if there is none.
 */
fun getAuthorityOrEmpty(uri: Uri?): String = try {
    uri?.authority ?: ""
} catch (ex: Exception) {
    ex.printStackTrace()
    ""
}

fun parseUriSafely(urlStr: String?): Uri {
    with(urlStr) {
        // Null or empty input, or a parse error, yields an empty Uri, never null.
        if (!TextUtils.isEmpty(this)) {
            try {
                return Uri.parse(this)
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        // Returns an empty URI as fallback
        return Uri.parse("")
    }
}

/**
 * Get the name of the first path segment.
 *
 * For example, for `https://a.b.c/order/list`, returns `order`.
 */
fun getFirstPathSegment(uri: Uri?): String {
    val segments = uri?.pathSegments
    if (segments != null && segments.size > 0) {
        return segments[0]  // e.g. order, coupon
    }
    return ""
}

/**
 * Example: https://a.b.c/d/e?f=v1&g=v2&h=v3&i=v4. Query string is `f=v1&g=v2&h=v3&i=v4`
 * will be split into `f=v1` `g=v2` `h=v3` and `i=v4` (query strings, called pairs).
 * Each pair will be further split into name and value.
 */
fun getQueryParamValue(urlWithParams: String?, name: String?): String {
    // The !! comes after the isEmpty check, which has already returned for null.
    if (TextUtils.isEmpty(urlWithParams) || TextUtils.isEmpty(name) || !urlWithParams!!.contains(
            "?"
        )
    ) {
        // no url params, thus, no value of specific name
        return ""
    }

    // Only the first '?' counts. Any '#' fragment is not stripped, so it stays part of the last
    // value.
    val start = urlWithParams.indexOf("?") + 1 // query string
    val query = urlWithParams.substring(start)
    if (TextUtils.isEmpty(query)) {
        return ""
    }

    val pairs = (query as CharSequence).split("&").filter { it.isNotEmpty() }
    pairs.forEach { pair ->
        val eqIdx = pair.indexOf("=")
        // Pairs with no name ("=v"), no value ("k=") or no '=' are skipped.
        if (eqIdx <= 0 || eqIdx >= pair.length - 1) {
            return@forEach
        }
        val key = pair.substring(startIndex = 0, endIndex = eqIdx)
        val value = pair.substring(eqIdx + 1)
        // The first matching name wins, and the value is returned without URL decoding.
        if (key == name) {
            return value
        }
    }

    return ""
}
