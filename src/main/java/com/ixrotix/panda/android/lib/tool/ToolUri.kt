/*
 * Builds a query string from a map, URL-encoding each value with encodeUrl but appending keys
 * unchanged, and joins it to the URL with "?", "&" or nothing, depending on how the URL already
 * ends; the single-pair overload goes through the same path.
 */
@file:JvmName("ToolUriKt")

package com.ixrotix.panda.android.lib.tool

/** Url上拼接一个参数 */
fun appendUrl(url: String?, key: String?, value: Any?): String {
    // A null key becomes an empty key.
    return appendUrl(url, mapOf(key.orEmpty() to value))
}

/** Url上拼接一主堆参数,只要是 Map 集合格式的数据即可
 * 例如 <br></br>
 * url:https://www.baidu.com <br></br>
 * params:{"age","2"?,"name","me"} <br></br>
 * 得到 https://www.baidu.com?age=2&name=me */
fun appendUrl(url: String?, paramMap: Map<String, Any?>?): String {
    if ((url == null) || url.isEmpty()) {
        return ""
    }
    if ((paramMap == null) || paramMap.isEmpty()) {
        return url
    }
    val allParamSb = StringBuilder()
    for ((i, entry) in paramMap.entries.withIndex()) {
        val (key, value) = entry
        // Entries whose value is null are left out of the query.
        if (value != null) {
            //key=value&key2=value2
            if (allParamSb.isNotEmpty()) {
                allParamSb.append("&")
            }
            allParamSb.append(key).append("=").append(value.toString().encodeUrl())
        }
    }
    if (!allParamSb.toString().isEmptyOrNull()) {
        val separatorOfParameter: String
        // For example "a.com" gets "?", "a.com?x=1" gets "&", and "a.com?" or "a.com?x=1&" get
        // nothing added.
        if (url.contains("?")) {
            if (url.endsWith("?") || url.endsWith("&")) {
                separatorOfParameter = ""// 不需要参数分隔符
            } else {
                separatorOfParameter = "&"// 判断 & 是否存在, 不存在则加入
            }
        } else {
            separatorOfParameter = "?"
        }
        return url + separatorOfParameter + allParamSb
    } else {
        return url
    }
}
