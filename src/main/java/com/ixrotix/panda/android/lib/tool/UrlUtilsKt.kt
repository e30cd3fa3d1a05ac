/*
 * Appends query parameters to a URL, skipping entries whose value is null and passing each value
 * through urlEncode while keys go in as given.
 */
@file:JvmName("UrlUtilsKt")

package com.ixrotix.panda.android.lib.tool

/**
 * A null key becomes empty, which produces a bare "=value" parameter.
 */
fun buildUrlWithParams(url: String?, key: String?, value: Any?): String =
    appendQueryString(url, mapOf((key ?: "") to value))

/**
 * 同 [appendQueryString] with this url
 */
@JvmName("appendQueryStringTo")
fun String?.appendQueryString(params: Map<String, Any?>?): String = appendQueryString(this, params)

fun appendQueryString(url: String?, params: Map<String, Any?>?): String {
    // A null or empty url yields an empty string even when parameters are present.
    if (url == null || url.isEmpty()) {
        return ""
    }
    var out: String = url
    if (params != null && params.isNotEmpty()) {
        val builder = StringBuilder()
        params.entries.forEachIndexed { index, entry ->
            val key = entry.key
            val value = entry.value
            if (value != null) {
                builder.append(key).append("=").append(urlEncode(value.toString()))
                if (index != params.size - 1) {
                    builder.append("&")
                }
            }
        }
        // When the last entries are null, the last value written leaves a dangling "&": a=1 with
        // b=null gives "a=1&", trimmed to "a=1".
        if (builder.length > 0 && builder[builder.length - 1] == '&') {
            builder.setLength(builder.length - 1)
        }
        // "x" gets "?b=2" and "x?a=1" gets "&b=2", while a url ending in "?" or "&" is joined
        // directly.
        if (builder.toString().isEmptyOrNull().not()) {
            // The cast picks the standard library contains instead of the one in this package.
            val postfix = if ((out as CharSequence).contains("?")) {
                if (out.endsWith("?")) {
                    ""
                } else if (out.endsWith("&")) {
                    ""
                } else {
                    "&"
                }
            } else {
                "?"
            }
            out += "$postfix$builder"
        }
    }
    return out
}
