/*
 * Turns a possibly null Uri's query into a map. The map keeps the query's order, and a null Uri
 * gives an empty map.
 */
package com.zalnonex.app.pandah4a.common.utils

import android.net.Uri

fun Uri?.parseQueryParams(): Map<String, String> {
    val params = LinkedHashMap<String, String>()
    this?.let { uri ->
        uri.queryParameterNames.forEach { key ->
            uri.getQueryParameter(key)?.let { params[key] = it }
        }
    }
    return params
}
